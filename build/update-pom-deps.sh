#!/bin/bash
# Regenerates the block between BEGIN/END aar-deps in pom.xml from the roots listed in build/aar-roots.txt
set -euo pipefail
cd "$(dirname "$0")/.."
# group:artifact that pom.xml declares outside the generated block are left out of it
skip=$(python3 - <<'PY'
import re
s=open('pom.xml').read()
s=re.sub(r'<!-- BEGIN aar-deps.*?<!-- END aar-deps -->','',s,flags=re.S)
s=re.sub(r'<dependencyManagement>.*?</dependencyManagement>','',s,flags=re.S)
s=re.sub(r'<plugins>.*?</plugins>','',s,flags=re.S)
print(",".join(g+":"+a for g,a in re.findall(r'<dependency>\s*<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>',s)))
PY
)
block=$(python3 build/aar-deps.py --pom=pom.xml $(grep -v '^#' build/aar-roots.txt))
python3 - "$block" <<'PY'
import sys,re
s=open('pom.xml').read()
b=sys.argv[1]
s=re.sub(r'(<!-- BEGIN aar-deps[^\n]*\n).*?(    <!-- END aar-deps -->)', lambda m: m.group(1)+b+'\n'+m.group(2), s, flags=re.S)
open('pom.xml','w').write(s)
PY
