"""Rewrites the compiler <excludes> in pom.xml from a list of source paths (one a line, on stdin)."""
import sys, re
given = [l.strip() for l in sys.stdin if l.strip()]
pom = open('pom.xml').read()
for mark, tag, part in (('EXCLUDES', 'exclude', lambda p: not p.startswith('src/test/')),
                        ('TEST-EXCLUDES', 'testExclude', lambda p: p.startswith('src/test/'))):
    paths = sorted(set(re.sub(r'^(src/(main|test)/java|stubs)/', '', p) for p in given if part(p)))
    lines = ''.join('                        <%s>%s</%s>\n' % (tag, p, tag) for p in paths)
    pom = re.sub(r'(<!-- %s-BEGIN -->\n).*?(\s*<!-- %s-END -->)' % (mark, mark),
                 lambda m: m.group(1) + lines + '                        ' + m.group(2).strip(), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
