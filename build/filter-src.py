#!/usr/bin/env python3
"""Copy src/main/java, less the files listed in not-yet-built.txt, to TARGET/filtered-src.

The build compiles that copy (see pom.xml), so a file enters the build when its line leaves the list.
Files are copied only when changed (mtime kept); files no longer wanted are removed from the copy.
usage: filter-src.py BASEDIR TARGET
"""
import os, shutil, sys

base, target = sys.argv[1:3]
src = os.path.join(base, "src", "main", "java")
out = os.path.join(target, "filtered-src")
listed = set()
lst = os.path.join(base, "not-yet-built.txt")
if os.path.isfile(lst):
    for line in open(lst, encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            listed.add(line)

wanted = set()
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), base)
        if rel not in listed:
            wanted.add(os.path.relpath(os.path.join(root, f), src))

for root, _, files in os.walk(out):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), out)
        if rel not in wanted:
            os.remove(os.path.join(root, f))
for rel in wanted:
    s, d = os.path.join(src, rel), os.path.join(out, rel)
    if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)
print(f"filter-src: {len(wanted)} files in the build, {len(listed)} listed as not yet built")
