#!/usr/bin/env python3
"""Grow the build to the files that compile: a helper for bringing parts in (not run by the build).

usage: converge.py [CANDIDATE_PREFIX ...]
Takes the files of not-yet-built.txt that start with one of the prefixes (all listed files when none is
given) out of the list, then runs `mvn -o compile` again and again, putting back on the list each file that
the Kotlin or Java compiler reports an error in, until the build compiles. Prints what stayed in.
"""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
lst = os.path.join(base, "not-yet-built.txt")
prefixes = sys.argv[1:]
listed = [l.strip() for l in open(lst) if l.strip()]
cands = {p for p in listed if not prefixes or any(p.startswith(x) for x in prefixes)}
out = sorted(set(listed) - cands)
filtered = os.path.join(base, "target", "filtered-src") + "/"
ERR = re.compile(r"\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))[:\[]")


def write(paths):
    open(lst, "w").write("".join(p + "\n" for p in sorted(paths)))


back = set()
for round_ in range(1, 60):
    write(set(out) | back)
    r = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], cwd=base, capture_output=True, text=True)
    bad = set()
    for m in ERR.finditer(r.stdout + r.stderr):
        f = m.group(1)
        if f.startswith(filtered):
            bad.add("src/main/java/" + f[len(filtered):])
        elif f.startswith(base + "/"):
            bad.add(os.path.relpath(f, base))
    bad = {b for b in bad if b.startswith("src/main/java/")}
    print(f"round {round_}: {len(bad)} files with errors", flush=True)
    if r.returncode == 0:
        break
    if not bad:
        sys.stdout.write(r.stdout[-4000:] + r.stderr[-4000:])
        sys.exit("the build fails outside src/main/java")
    back |= bad
print(f"brought in: {len(cands - back)} of {len(cands)} candidates")
