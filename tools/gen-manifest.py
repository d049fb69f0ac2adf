#!/usr/bin/env python3
"""Rewrites the components and permissions of src/main/AndroidManifest.xml from a scan of the tree:
every concrete Activity, Service and BroadcastReceiver subclass (transitively) of src/main/java and
stubs/ (com.garsavo.sdcy.wxapi is out of the build), and every permission the code asks for. The <manifest>/<application> attributes and anything
else already in <application> that is not a component of this scan (the launcher) are kept."""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAN = ROOT + '/src/main/AndroidManifest.xml'
BASES = {
    'activity': {'Activity', 'FragmentActivity', 'AppCompatActivity', 'ComponentActivity', 'ListActivity',
                 'TabActivity', 'PreferenceActivity'},
    'service': {'Service', 'IntentService', 'JobIntentService', 'JobService'},
    'receiver': {'BroadcastReceiver'},
}
LAUNCHER = {'com.example.innovation.activity.SplashActivity'}  # declared by hand with its intent filter
EXPORTED = {'WXPayEntryActivity', 'WXEntryActivity'}  # opened by the WeChat app


def strip(s):
    s = re.sub(r'/\*.*?\*/', ' ', s, flags=re.S)
    s = re.sub(r'//[^\n]*', ' ', s)
    return re.sub(r'"(?:\\.|[^"\\])*"', '""', s)


classes = {}  # fqcn -> (simple superclass name, abstract, file)
texts = {}
for d in ('src/main/java', 'stubs'):
    for dp, _, fs in os.walk(os.path.join(ROOT, d)):
        for fn in fs:
            if not fn.endswith('.java'):
                continue
            path = os.path.join(dp, fn)
            raw = open(path, encoding='utf-8', errors='replace').read()
            texts[path] = raw
            s = strip(raw)
            pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', s, re.M)
            name = fn[:-5]
            m = re.search(r'^(?:public\s+)?((?:abstract|final|\s)*)class\s+%s\b[^{]*?\bextends\s+([\w.]+)' % re.escape(name), s, re.M)
            if pkg and m:
                classes[pkg.group(1) + '.' + name] = (m.group(2).split('.')[-1], 'abstract' in m.group(1), path)

simple = {}
for fq in classes:
    simple.setdefault(fq.split('.')[-1], []).append(fq)


def kind(fq, seen=()):
    sup = classes[fq][0]
    for k, b in BASES.items():
        if sup in b:
            return k
    for cand in simple.get(sup, []):
        if cand not in seen:
            k = kind(cand, seen + (fq,))
            if k:
                return k
    return None


found = {'activity': [], 'service': [], 'receiver': []}
for fq, (sup, abstract, path) in sorted(classes.items()):
    k = kind(fq)
    if k and not abstract and '/src/main/java/' in path and fq not in LAUNCHER and not fq.startswith('com.garsavo.'):
        found[k].append(fq)

# actions the code sends to its own services and receivers (Intent(String), setAction, component names)
actions = {}
for fq in found['service'] + found['receiver']:
    name = fq.split('.')[-1]
    acts = set()
    for path, raw in texts.items():
        for m in re.finditer(r'new Intent\(\s*"([\w.]+)"\s*\)|\.setAction\(\s*"([\w.]+)"\s*\)', raw):
            a = m.group(1) or m.group(2)
            window = raw[max(0, m.start() - 600):m.end() + 600]
            if re.search(r'\b%s\b' % name, window) or (fq in raw and a):
                acts.add(a)
    # actions a receiver's own onReceive compares
    raw = texts[classes[fq][2]]
    acts |= set(re.findall(r'"([\w.]+)"\s*\.equals\(\s*(?:intent\.getAction|action)', raw))
    acts |= set(re.findall(r'getAction\(\)\s*\.equals\(\s*"([\w.]+)"', raw))
    actions[fq] = sorted(a for a in acts if '.' in a and not a.startswith('android.intent.action.'))

perms = set()
for raw in texts.values():
    perms |= set(re.findall(r'Manifest\.permission\.(\w+)', raw))
    perms |= set(re.findall(r'"android\.permission\.(\w+)"', raw))
perms |= {'INTERNET', 'ACCESS_NETWORK_STATE', 'ACCESS_WIFI_STATE'}  # network and WiFi state reads
perms |= {'REQUEST_INSTALL_PACKAGES'}  # MyDownloadManager opens the installer

man = open(MAN, encoding='utf-8').read()
head = man[:man.index('<uses-sdk')]
app_open = re.search(r'<application\b[^>]*>', man).group(0)
app_body = man[man.index(app_open) + len(app_open):man.index('</application>')]
# keep what is not generated here (the launcher and anything added by hand)
ours = set(found['activity'] + found['service'] + found['receiver'])
kept = []
for m in re.finditer(r'\s*<(activity|service|receiver|provider|meta-data)\b[^>]*?(?:/>|>.*?</\1>)', app_body, re.S):
    n = re.search(r'android:name="([\w.]+)"', m.group(0))
    full = n and (n.group(1) if not n.group(1).startswith('.') else 'com.example.innovation' + n.group(1))
    gone = full and full.startswith('com.example.innovation.') and not os.path.exists(
        os.path.join(ROOT, 'src/main/java', full.replace('.', '/') + '.java'))
    if gone:  # a class of the tree that is no longer there
        continue
    if full not in ours or 'android.intent.category.LAUNCHER' in m.group(0):
        kept.append(m.group(0).strip())
        ours.discard(full)


def short(fq):
    return fq[len('com.example.innovation'):] if fq.startswith('com.example.innovation.') else fq


between = man[man.index('<uses-sdk'):man.index(app_open)]
sdk = re.search(r'<uses-sdk[^>]*/>', between).group(0)
others = [m.group(0).strip() for m in re.finditer(r'\s*<(?!uses-permission|uses-sdk)(\w[\w-]*)\b.*?(?:/>|</\1>)', between, re.S)]
out = [head, sdk + '\n\n'] + ['    %s\n' % o for o in others]
for p in sorted(perms):
    out.append('    <uses-permission android:name="android.permission.%s" />\n' % p)
out.append('\n    ' + app_open + '\n')
for k in kept:
    out.append('        ' + k + '\n')
for fq in found['activity']:
    if fq not in ours:
        continue
    ex = ' android:exported="true"' if fq.split('.')[-1] in EXPORTED else ''
    out.append('        <activity android:name="%s"%s />\n' % (short(fq), ex))
for k in ('service', 'receiver'):
    for fq in found[k]:
        if fq not in ours:
            continue
        if actions[fq]:
            out.append('        <%s android:name="%s" android:exported="false">\n            <intent-filter>\n' % (k, short(fq)))
            for a in actions[fq]:
                out.append('                <action android:name="%s" />\n' % a)
            out.append('            </intent-filter>\n        </%s>\n' % k)
        else:
            out.append('        <%s android:name="%s" android:exported="false" />\n' % (k, short(fq)))
out.append('    </application>\n</manifest>\n')
open(MAN, 'w', encoding='utf-8').write(''.join(out))
print({k: len(v) for k, v in found.items()}, 'permissions', sorted(perms))
for fq in found['service'] + found['receiver']:
    print(fq, actions[fq])
