"""Rewrites the compiler <excludes> in pom.xml from a list of source paths (one a line, on stdin)."""
import sys, re
paths = sorted(set(l.strip().replace('src/main/java/', '').replace('stubs/', '') for l in sys.stdin if l.strip()))
pom = open('pom.xml').read()
lines = ''.join('                        <exclude>%s</exclude>\n' % p for p in paths)
pom = re.sub(r'(<!-- EXCLUDES-BEGIN -->\n).*?(\s*<!-- EXCLUDES-END -->)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
