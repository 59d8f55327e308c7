#!/usr/bin/env python3
"""Make AAR res/ folders (built for aapt2 / newer compileSdk) digestible by aapt 10 against framework-res API 29.
usage: fixres.py <aardir> <outdir>
  for every <aardir>/<lib>/res -> <outdir>/<lib>/res (filtered copy), and writes <outdir>/packages.txt
Fixes:
  1. folders whose qualifiers need -vNN with NN > MAXSDK are dropped (values-v31, color-v31, ...)
  2. <id name="x"/>          -> <item name="x" type="id"/>        (aapt: "Found tag id where item is expected")
  3. <macro name="m">v</macro> removed, every @macro/m replaced by v   (aapt: "Found tag macro ...")
  4. duplicate <attr name="a"/> inside one <declare-styleable> removed (aapt: "Attribute ... has already been defined")
  5. references to android:attr not in the API-29 framework (e.g. android:lStar) removed from declare-styleable,
     styles (<item name="android:lStar">) and XML attributes in res/color etc.; the names are written to
     <outdir>/dropped-android-attrs.txt so that R.java can be patched.
"""
import os, re, shutil, subprocess, sys

MAXSDK = int(os.environ.get('MAXSDK', '29'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))

def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) > MAXSDK

ATTR = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)

def dedupe_attrs(txt, before, here):
    """aapt 1 rejects a second definition of the same attr from another library ("already defined with
    incompatible format"), even an identical one (androidx + support library). Keep the definition of the
    first library (androidx sorts before com.android.support), turn later ones into references."""
    out = []; pos = 0
    # top-level attrs and attrs inside declare-styleable are handled alike; we need to know whether inside
    styleables = [(m.start(), m.end()) for m in re.finditer(r'<declare-styleable[^>]*>.*?</declare-styleable>', txt, re.S)]
    inside = lambda i: any(a <= i < b for a, b in styleables)
    for m in ATTR.finditer(txt):
        attrs = m.group(1)
        nm = re.search(r'name="([^"]+)"', attrs)
        if not nm or nm.group(1).startswith('android:'):
            continue
        name = nm.group(1)
        is_def = 'format=' in attrs or (m.group(3) is not None and re.search(r'<(enum|flag)\b', m.group(3))) or not inside(m.start())
        if not is_def:
            continue
        if name in before:
            out.append(txt[pos:m.start()])
            out.append(f'<attr name="{name}"/>' if inside(m.start()) else '')
            pos = m.end()
        else:
            here.add(name)
    out.append(txt[pos:])
    return ''.join(out)

SUPPORT_PREFIXES = tuple(os.environ.get('SUPPORT_PREFIXES', 'com.android.support.').split(','))
VALUE_TAGS = ('string', 'dimen', 'color', 'bool', 'integer', 'style', 'plurals', 'string-array', 'integer-array',
              'array', 'fraction', 'drawable', 'declare-styleable')
TAG_TYPE = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}
REF_TYPES = 'string|dimen|color|bool|integer|style|plurals|array|fraction|drawable|layout|anim|animator|menu|xml|interpolator|font|raw|mipmap|transition'

def rename_support(dst, support_libs, prefix='sup_'):
    """androidx and the old support library define the same resource names (abc_screen_toolbar, Theme.AppCompat,
    ...) with different content (class names in layouts). One resource table cannot hold both, so every resource of
    the support libraries except attrs and ids is renamed to sup_<name>; the support packages' R classes then map
    the original field names to the sup_ ones (rstubs.py)."""
    names = {}  # type -> set(names)
    files = []
    for lib in support_libs:
        for root, _, fs in os.walk(os.path.join(dst, lib, 'res')):
            folder = os.path.basename(root); rtype = folder.split('-')[0]
            for f in fs:
                files.append(os.path.join(root, f))
                if rtype != 'values':
                    names.setdefault(rtype, set()).add(f.split('.')[0])
                else:
                    txt = open(os.path.join(root, f), encoding='utf-8').read()
                    for m in re.finditer(r'<(' + '|'.join(VALUE_TAGS) + r')\b[^>]*?\bname="([^"]+)"', txt):
                        names.setdefault(TAG_TYPE.get(m.group(1), m.group(1)), set()).add(m.group(2))
                    for m in re.finditer(r'<item\b([^>]*)>', txt):
                        t = re.search(r'type="(\w+)"', m.group(1)); n = re.search(r'name="([^"]+)"', m.group(1))
                        if t and n and t.group(1) not in ('id', 'attr'):
                            names.setdefault(t.group(1), set()).add(n.group(1))
    ren = lambda t, n: prefix + n if n in names.get(t, ()) else n
    for p in files:
        folder = os.path.basename(os.path.dirname(p)); rtype = folder.split('-')[0]
        if p.endswith('.xml'):
            txt = open(p, encoding='utf-8').read()
            txt = re.sub(r'@(\+?)(' + REF_TYPES + r')/([\w.]+)', lambda m: '@' + m.group(1) + m.group(2) + '/' + ren(m.group(2), m.group(3)), txt)
            if rtype == 'values':
                def rn(m):
                    tag = m.group(1); t = TAG_TYPE.get(tag, tag)
                    return m.group(0).replace(f'name="{m.group(2)}"', f'name="{ren(t, m.group(2))}"')
                txt = re.sub(r'<(' + '|'.join(VALUE_TAGS) + r')\b[^>]*?\bname="([^"]+)"', rn, txt)
                def rn_item(m):
                    t = re.search(r'type="(\w+)"', m.group(1)); n = re.search(r'name="([^"]+)"', m.group(1))
                    if t and n and t.group(1) not in ('id', 'attr'):
                        return m.group(0).replace(f'name="{n.group(1)}"', f'name="{ren(t.group(1), n.group(1))}"')
                    return m.group(0)
                txt = re.sub(r'<item\b([^>]*)>', rn_item, txt)
                txt = re.sub(r'(<style\b[^>]*?\bparent=")(?!@)([\w.]+)"', lambda m: m.group(1) + ren('style', m.group(2)) + '"', txt)
            open(p, 'w', encoding='utf-8').write(txt)
        if rtype != 'values':
            base = os.path.basename(p)
            os.rename(p, os.path.join(os.path.dirname(p), ren(rtype, base.split('.')[0]) + base[len(base.split('.')[0]):]))
    return sum(len(v) for v in names.values())

def main(src, dst):
    fw = framework_attrs()
    # the support library last: androidx and material keep their attrs, the support library's become references
    libs = sorted((d for d in os.listdir(src) if os.path.isdir(os.path.join(src, d, 'res'))), key=lambda d: (d.startswith(SUPPORT_PREFIXES), d))
    # pass 1: collect macros from all libs
    macros = {}
    for lib in libs:
        for root, _, files in os.walk(os.path.join(src, lib, 'res')):
            for f in files:
                if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                    txt = open(os.path.join(root, f), encoding='utf-8').read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', txt):
                        macros[m.group(1)] = m.group(2).strip()
    def expand(v, depth=0):
        return re.sub(r'@macro/(\w+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)
    dropped = set()
    unknown_android = lambda name: name not in fw
    if os.path.exists(dst):
        shutil.rmtree(dst)
    pk = []
    defined_before = set()   # attrs defined (format/enum/flag) by a higher-precedence lib
    for lib in libs:
        defined_here = set()
        man = open(os.path.join(src, lib, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', man).group(1)
        resdir = os.path.join(src, lib, 'res')
        nfiles = 0
        for folder in sorted(os.listdir(resdir)):
            if too_new(folder):
                continue
            for f in os.listdir(os.path.join(resdir, folder)):
                sp = os.path.join(resdir, folder, f)
                dp = os.path.join(dst, lib, 'res', folder, f)
                os.makedirs(os.path.dirname(dp), exist_ok=True)
                nfiles += 1
                if not f.endswith('.xml'):
                    shutil.copyfile(sp, dp); continue
                txt = open(sp, encoding='utf-8').read()
                txt = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', txt)
                txt = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', txt)
                txt = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', txt)
                txt = expand(txt)
                # aapt 1: "Fraction types not allowed" in <dimen>
                txt = re.sub(r'<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', txt)
                def fix_styleable(m):
                    seen = set(); body = m.group(2)
                    def one(a):
                        name = a.group(1)
                        if name.startswith('android:') and unknown_android(name[8:]):
                            dropped.add(name[8:])
                            name = 'compat_android_' + name[8:]
                            if name in seen:
                                return ''
                            seen.add(name); return f'<attr name="{name}"/>'
                        if name in seen:
                            return ''
                        seen.add(name); return a.group(0)
                    # android attrs cannot be re-declared with a format (constraintlayout 2.2.x does that)
                    body = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', body)
                    body = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', body)
                    body = re.sub(r'\s*<attr name="([^"]+)"\s*/>', one, body)
                    return m.group(1) + body + m.group(3)
                txt = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', fix_styleable, txt, flags=re.S)
                def fix_item(m):
                    if unknown_android(m.group(1)):
                        dropped.add(m.group(1)); return ''
                    return m.group(0)
                txt = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', fix_item, txt)
                def fix_xmlattr(m):
                    if unknown_android(m.group(1)):
                        dropped.add(m.group(1)); return ''
                    return m.group(0)
                if not folder.startswith('values'):
                    # aapt 1 needs @+id for ids first used before their definition (aapt2 does not)
                    txt = re.sub(r'"@id/', '"@+id/', txt)
                    txt = re.sub(r'\s+android:(\w+)="[^"]*"', fix_xmlattr, txt)
                if folder.startswith('values'):
                    txt = dedupe_attrs(txt, defined_before, defined_here)
                open(dp, 'w', encoding='utf-8').write(txt)
        defined_before |= defined_here
        if nfiles:
            shutil.copyfile(os.path.join(src, lib, 'AndroidManifest.xml'), os.path.join(dst, lib, 'AndroidManifest.xml'))
            pk.append(pkg)
    support_libs = [l for l in libs if l.startswith(SUPPORT_PREFIXES) and os.path.isdir(os.path.join(dst, l, 'res'))]
    nren = rename_support(dst, support_libs) if support_libs else 0
    sp = [re.search(r'package="([^"]+)"', open(os.path.join(dst, l, 'AndroidManifest.xml')).read()).group(1) for l in support_libs]
    open(os.path.join(dst, 'support-packages.txt'), 'w').write('\n'.join(sp) + '\n')
    if nren:
        print(f'support library: {nren} resources renamed sup_*, packages {sp}')
    os.makedirs(os.path.join(dst, '_compat', 'res', 'values'), exist_ok=True)
    open(os.path.join(dst, '_compat', 'res', 'values', 'compat_android_attrs.xml'), 'w').write(
        '<resources>\n' + ''.join(f'  <attr name="compat_android_{x}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' for x in sorted(dropped)) + '</resources>\n')
    open(os.path.join(dst, 'order.txt'), 'w').write('\n'.join([l for l in libs if os.path.isdir(os.path.join(dst, l, 'res'))] + ['_compat']) + '\n')
    open(os.path.join(dst, 'packages.txt'), 'w').write('\n'.join(pk) + '\n')
    open(os.path.join(dst, 'dropped-android-attrs.txt'), 'w').write('\n'.join(sorted(dropped)) + '\n')
    print(f'{len(pk)} libs with res, {len(macros)} macros inlined, dropped android attrs: {sorted(dropped)}')

if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
