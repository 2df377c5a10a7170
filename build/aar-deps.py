#!/usr/bin/env python3
"""Flatten the dependency closure of Android libraries for Maven.

Maven cannot resolve AAR graphs by itself: many AAR POMs (Gradle bug #3170) name their AAR
dependencies without <type>aar</type>, so Maven asks for a .jar that does not exist. This script
walks the POMs itself, resolves every group:artifact to the HIGHEST version seen (what Gradle does;
a root's own version always wins, even when lower), and prints <dependency> lines for pom.xml:
  * every AAR with <type>aar</type> and a *:* exclusion (Maven does not read its POM's dependencies),
  * every plain jar in the closure, at the highest version anything in it asks for, also with *:*
    (a Kotlin-multiplatform root of packaging pom is left out: its -jvm/-android artifact is listed).

usage: aar-deps.py [--pom=pom.xml [--write]] G:A:V [G:A:V ...]
  roots: the Android libraries the app uses (a root's version always wins);
  --pom: leave out what that pom.xml declares itself (warn if an AAR needs a newer version of it);
  --write: replace the lines between <!-- BEGIN aar-deps --> and <!-- END aar-deps --> in it.
POMs are read from ~/.m2/repository; missing ones are fetched with `mvn dependency:get`.
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "rc": -2, "cr": -2}.get(re.sub(r"\d+", "", q), -1)
            key.append((0 if rank < -1 else 1, rank, q))
    return key + [(1, -1, "")]   # release sorts after alpha/beta/rc, before .1 or unknown qualifiers


def path(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


_missing = set()
EXCL = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
SKIP = {}   # group:artifact -> version that pom.xml declares itself
# group:artifact that no registry here serves and the app does not use (build/aar-drop.txt): left out of the closure
DROP = set()
_drop = os.path.join(os.path.dirname(os.path.abspath(__file__)), "aar-drop.txt")
if os.path.exists(_drop):
    DROP = {l.split("#")[0].strip() for l in open(_drop) if l.split("#")[0].strip()}


def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if p in _missing:
        return None
    if not os.path.exists(p):
        _missing.add(p)
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if os.path.exists(p):
        _missing.discard(p)
        return p
    return None


_poms = {}


def pom(g, a, v):
    k = (g, a, v)
    if k in _poms:
        return _poms[k]
    p = fetch(g, a, v, "pom")
    if p is None:
        _poms[k] = None
        return None
    root = ET.parse(p).getroot()
    def t(el, name, d=None):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else d
    props, mgmt = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pp = pom(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        if pp:
            props.update(pp["props"]); mgmt.update(pp["mgmt"])
    gid = t(root, "groupId") or (t(par, "groupId") if par is not None else g)
    ver = t(root, "version") or (t(par, "version") if par is not None else v)
    props.update({"project.version": ver, "project.groupId": gid, "version": ver})
    pe = root.find(NS + "properties")
    if pe is not None:
        for e in pe:
            props[e.tag.replace(NS, "")] = (e.text or "").strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            mgmt[(sub(t(d, "groupId")), sub(t(d, "artifactId")))] = sub(t(d, "version", ""))
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            scope = t(d, "scope", "compile")
            if scope not in ("compile", "runtime") or t(d, "optional", "false") == "true":
                continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            if f"{dg}:{da}" in DROP:
                continue
            dv = sub(t(d, "version", "") or mgmt.get((dg, da), ""))
            dv = dv.strip("[]()").split(",")[0]
            deps.append((dg, da, dv, t(d, "type", "jar")))
    res = {"packaging": t(root, "packaging", "jar"), "deps": deps, "props": props, "mgmt": mgmt}
    _poms[k] = res
    return res


def is_aar(g, a, v, info):
    if info["packaging"] == "aar":
        return True
    if info["packaging"] in ("jar", "bundle", "pom"):
        return False
    return fetch(g, a, v, "aar") is not None


def main(roots):
    best = {}      # (g,a) -> version
    pinned = {}    # a root's version wins over any transitive request (like a direct dependency in Maven)
    queue = []
    for r in roots + [f"{ga}:{v}" for ga, v in SKIP.items() if v and "$" not in v]:
        g, a, v = r.split(":")[:3]
        queue.append((g, a, v))
        pinned[(g, a)] = v
    seen = set()
    downgrades = set()
    while queue:
        g, a, v = queue.pop()
        if (g, a) in pinned and vkey(v) > vkey(pinned[(g, a)]):
            downgrades.add(f"{g}:{a}:{v} -> {pinned[(g, a)]}")
        v = pinned.get((g, a), v)
        if (g, a, v) in seen:
            continue
        seen.add((g, a, v))
        info = pom(g, a, v)
        if info is None:
            print(f"warning: {g}:{a}:{v} is not served; a higher version must win", file=sys.stderr)
            continue
        if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
            best[(g, a)] = v
        for dg, da, dv, dt in info["deps"]:   # jars too: a jar listed below must not undercut what another jar needs
            if dv:
                queue.append((dg, da, dv))
    for d in sorted(downgrades):
        print(f"warning: a library asks for {d} (held back by a root)", file=sys.stderr)
    # second pass: keep only what is reachable from the roots through the winning versions
    reach, stack = set(), [tuple(r.split(":")[:2]) for r in roots]
    while stack:
        ga = stack.pop()
        if ga in reach:
            continue
        reach.add(ga)
        g, a = ga
        if ga not in best:
            sys.exit(f"no served version of {g}:{a}: add a root G:A:V with a served version")
        info = pom(g, a, best[ga])
        stack.extend((dg, da) for dg, da, dv, dt in info["deps"] if dv)
    lines_aar, lines_jar = [], []
    for (g, a), v in sorted(best.items()):
        if (g, a) not in reach:
            continue
        if f"{g}:{a}" in SKIP:
            mine = SKIP[f"{g}:{a}"]
            if mine and not mine.startswith("$") and vkey(v) > vkey(mine):
                print(f"warning: pom.xml declares {g}:{a}:{mine}, an AAR asks for {v}", file=sys.stderr)
            continue
        info = pom(g, a, v)
        if is_aar(g, a, v, info):
            lines_aar.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>{EXCL}</dependency>")
        elif info["packaging"] != "pom":
            lines_jar.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{EXCL}</dependency>")
    print("    <!-- generated by build/aar-deps.py: AARs, flat (each excludes *:*) -->")
    print("\n".join(lines_aar))
    print("    <!-- jars in that closure, at the highest version asked for -->")
    print("\n".join(lines_jar))


def declared(pom_path):
    """group:artifact -> version of the dependencies pom.xml declares outside the generated block."""
    s = open(pom_path).read()
    props = dict(re.findall(r'<([\w.-]+)>([^<]*)</\1>', re.search(r'<properties>(.*?)</properties>', s, re.S).group(1)))
    s = re.sub(r'<!-- BEGIN aar-deps.*?<!-- END aar-deps -->', '', s, flags=re.S)
    s = re.sub(r'<dependencyManagement>.*?</dependencyManagement>|<plugins>.*?</plugins>', '', s, flags=re.S)
    out = {}
    for d in re.findall(r'<dependency>(.*?)</dependency>', s, re.S):
        f = dict(re.findall(r'<(groupId|artifactId|version|scope)>([^<]*)</\1>', d))
        v = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), f.get("version", ""))
        # test and provided dependencies are no roots of the app's closure (only left out of the output)
        out[f"{f['groupId']}:{f['artifactId']}"] = v if f.get("scope", "compile") in ("compile", "runtime") else ""
    return out


if __name__ == "__main__":
    args = sys.argv[1:]
    pom_path = next((x[len("--pom="):] for x in args if x.startswith("--pom=")), None)
    if pom_path:
        SKIP.update(declared(pom_path))
    roots = [x for x in args if not x.startswith("--")]
    if "--write" in args and pom_path:
        import io, contextlib
        buf = io.StringIO()
        with contextlib.redirect_stdout(buf):
            main(roots)
        s = open(pom_path).read()
        s = re.sub(r'(<!-- BEGIN aar-deps[^\n]*\n).*?(    <!-- END aar-deps -->)',
                   lambda m: m.group(1) + buf.getvalue() + m.group(2), s, flags=re.S)
        open(pom_path, "w").write(s)
    else:
        main(roots)
