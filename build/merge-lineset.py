#!/usr/bin/env python3
"""git merge driver for not-yet-built.txt (a sorted set of lines): a line removed on either side stays removed,
a line added on either side is added. Set up with:
  git config merge.lineset.driver 'python3 build/merge-lineset.py %O %A %B'
usage: merge-lineset.py BASE OURS THEIRS  (writes the result to OURS)"""
import sys

def lines(p):
    return {l.strip() for l in open(p, encoding="utf-8") if l.strip()}

b, o, t = (lines(p) for p in sys.argv[1:4])
res = (o & t) | (o - b) | (t - b)
open(sys.argv[2], "w", encoding="utf-8").write("".join(l + "\n" for l in sorted(res)))
