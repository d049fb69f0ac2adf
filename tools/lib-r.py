"""Writes each AAR package's R (and demo.xm.com.libxmfunsdk.R) with the values of the app's merged R.txt."""
import os, re, sys

rtxt, aars, gen = sys.argv[1:4]
values = {}
for line in open(rtxt):
    kind, typ, name, val = line.rstrip("\n").split(" ", 3)
    values[(typ, name)] = (kind, val)

def write(pkg, entries):
    types = {}
    for typ, name in entries:
        if (typ, name) in values:
            types.setdefault(typ, []).append(name)
    out = ["package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(types):
        out.append("    public static final class %s {" % typ)
        for name in types[typ]:
            kind, val = values[(typ, name)]
            out.append("        public static final %s %s = %s;" % (kind, name, val))
        out.append("    }")
    out.append("}")
    path = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(out) + "\n")

for n in sorted(os.listdir(aars)):
    man, lib_r = os.path.join(aars, n, "AndroidManifest.xml"), os.path.join(aars, n, "R.txt")
    if not (os.path.isfile(man) and os.path.isfile(lib_r)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg == "com.example.innovation":
        continue
    entries = []
    for line in open(lib_r):
        parts = line.split()
        if len(parts) >= 3:
            entries.append((parts[1], parts[2]))
    write(pkg, entries)

# the Xiongmai UI files of the tree (com/xm/ui) read their resources through this package's R
write("demo.xm.com.libxmfunsdk", list(values))
