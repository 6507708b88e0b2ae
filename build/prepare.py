#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Source set: links the files named by build/sources.d/*.txt (folders or files under src/main/java;
   a line starting with '-' leaves a path out) into target/generated-sources/farm.
2. AARs: unzips the classes of each AAR (and its libs/*.jar) onto the class path: target/classes for
   the app's libraries, target/test-classes for test-only ones; copies their res/ for aapt v1.
3. Resources: runs Debian's aapt (v1) over src/main/res and the AARs' res, making R for the app, for
   every AAR package and for every project package whose R the code uses (packages whose R.java stands
   in the source keep it), compiled into target/classes, and target/resources.ap_ that Robolectric loads.
   Its manifest is target/manifest/AndroidManifest.xml, merged as Gradle does: the package is the
   application id, while R stays in the package that src/main/AndroidManifest.xml names.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
T = os.path.join(ROOT, 'target')
FARM = os.path.join(T, 'generated-sources/farm')
RDIR = os.path.join(T, 'generated-sources/r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
MERGED = os.path.join(T, 'manifest/AndroidManifest.xml')
BUILD_CONFIG = os.path.join(SRC, 'uk/co/quarator/news/app/BuildConfig.java')
APP_RES = os.path.join(ROOT, 'src/main/res')
SOURCE_EXT = ('.kt', '.java')


def source_set():
    incl, excl = [], []
    for f in sorted(glob.glob(os.path.join(ROOT, 'build/sources.d/*.txt'))):
        for line in open(f):
            line = line.split('#', 1)[0].strip()
            if not line:
                continue
            (excl if line.startswith('-') else incl).append(line.lstrip('-').strip().strip('/'))
    files = set()
    for p in incl:
        full = os.path.join(SRC, p)
        if os.path.isfile(full):
            files.add(p)
        for d, _, names in os.walk(full):
            files.update(os.path.relpath(os.path.join(d, n), SRC) for n in names if n.endswith(SOURCE_EXT))
    return sorted(f for f in files if not any(f == e or f.startswith(e + '/') for e in excl))


def make_farm(files):
    shutil.rmtree(FARM, ignore_errors=True)
    for f in files:
        dst = os.path.join(FARM, f)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(SRC, f), dst)


def unpack_aars(aar_dir, classes_dir, res_root, done):
    packages = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        if name in done:
            continue
        done.add(name)
        stamp = os.path.join(T, 'aar-stamps2', name)
        res_out = os.path.join(res_root, name)
        with zipfile.ZipFile(aar) as z:
            m = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))
            pkg = m.group(1).decode() if m else None
            if not os.path.exists(stamp):
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        tmp = os.path.join(T, 'aar-tmp.jar')
                        with open(tmp, 'wb') as out:
                            out.write(z.read(entry))
                        with zipfile.ZipFile(tmp) as jar:
                            for e in jar.namelist():
                                if e.endswith('.class') and not e.startswith('META-INF/versions/'):
                                    jar.extract(e, classes_dir)
                                elif e.startswith('META-INF/') and e.endswith('.kotlin_module'):
                                    jar.extract(e, classes_dir)
                shutil.rmtree(res_out, ignore_errors=True)
                for entry in z.namelist():
                    if entry.startswith('res/') and not entry.endswith('/'):
                        z.extract(entry, res_out)
                rewrite_res(os.path.join(res_out, 'res'))
                os.makedirs(os.path.dirname(stamp), exist_ok=True)
                open(stamp, 'w').close()
        if pkg and os.path.isdir(os.path.join(res_out, 'res')):
            packages.append((pkg, os.path.join(res_out, 'res')))
        elif pkg:
            packages.append((pkg, None))
    return packages


_framework_attrs = None


def framework_attrs():
    global _framework_attrs
    if _framework_attrs is None:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        _framework_attrs = set(re.findall(r'android:attr/([A-Za-z_0-9]+)', out))
    return _framework_attrs


def rewrite_res(res):
    """Rewrites a copy of an AAR's aapt2 resources into what aapt v1 reads."""
    if not os.path.isdir(res):
        return
    known = framework_attrs()
    dropped = set()
    nav = os.path.join(res, 'navigation')
    if os.path.isdir(nav):  # aapt v1 knows no res/navigation: the graphs become xml/ resources
        os.makedirs(os.path.join(res, 'xml'), exist_ok=True)
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(res, 'xml', f))
        os.rmdir(nav)
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*/*.xml')):
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[n] = v
    for f in glob.glob(os.path.join(res, '*/*.xml')):
        text = open(f, encoding='utf-8').read()
        orig = text
        for n, v in macros.items():
            text = text.replace('@macro/' + n, v)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = text.replace('@navigation/', '@xml/')
        unknown = lambda a: a not in known
        if '/values' in f:
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
            text = re.sub(r'\s*<item name="android:([A-Za-z_0-9]+)"[^>]*>[^<]*</item>',
                          lambda m: '' if unknown(m.group(1)) else m.group(0), text)
            text = re.sub(r'\s*<item name="android:([A-Za-z_0-9]+)"[^>]*/>',
                          lambda m: '' if unknown(m.group(1)) else m.group(0), text)

            def drop_unknown(block):
                name = re.match(r'<declare-styleable\s+name="([^"]+)"', block.group(0)).group(1)

                def one(m):
                    if not unknown(m.group(1)):
                        return m.group(0)
                    dropped.add(f'{name} {m.group(1)}')
                    return ''
                return re.sub(r'\s*<attr\s+name="android:([A-Za-z_0-9]+)"\s*/>', one, block.group(0))
            text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', drop_unknown, text, flags=re.S)

            def dedupe(m):
                seen = set()

                def one(a):
                    k = a.group(1)
                    if k in seen:
                        return ''
                    seen.add(k)
                    return a.group(0)
                return re.sub(r'\s*<attr\b[^>]*?name="([^"]+)"[^>]*/>', one, m.group(0))
            text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:([A-Za-z_0-9]+)="[^"]*"',
                          lambda m: '' if unknown(m.group(1)) else m.group(0), text)
        if text != orig:
            open(f, 'w', encoding='utf-8').write(text)
    with open(os.path.join(os.path.dirname(res), 'dropped-attrs.txt'), 'w') as out:
        out.write('\n'.join(sorted(dropped)))


def r_packages(files):
    """Packages whose R the included code uses: imports, fully qualified uses and same-package uses."""
    pkgs = set()
    for f in files:
        text = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        own = m.group(1) if m else ''
        imported = set(re.findall(r'^\s*import\s+([\w.]+)\.R\b(?!\.)', text, re.M))
        pkgs |= imported
        pkgs |= set(p for p in re.findall(r'\b((?:[a-z_][\w]*\.)+[a-z_][\w]*)\.R\.[a-z]', text) if not p.startswith('android'))
        aliased = re.search(r'^\s*import\s+[\w.]+\.R\s+as\s', text, re.M)
        if own and not imported and not aliased and re.search(r'(?<![\w.])R\.[a-z]', text):
            pkgs.add(own)
    return pkgs


def restore_styleable_attrs(res_dirs):
    """Puts back into each R's styleable arrays the framework attributes newer than aapt's API 29
    (android:lStar ...) that rewrite_res took out of the AARs' declare-styleables: the AARs' classes
    read their indexes, and the Android that Robolectric runs knows them."""
    dropped = {}
    for r in res_dirs:
        f = os.path.join(os.path.dirname(r), 'dropped-attrs.txt')
        if os.path.exists(f):
            for line in open(f).read().splitlines():
                styleable, attr = line.split()
                dropped.setdefault(styleable, set()).add(attr)
    if not dropped:
        return
    jar = sys.argv[1]  # the android-all jar, named by pom.xml
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}
    first = None
    for f in glob.glob(os.path.join(RDIR, '**/R.java'), recursive=True):
        text = open(f, encoding='utf-8').read()
        start = text.index('public static final class styleable {')
        if first is None:
            first = fix_styleables(text[start:], dropped, ids)
        open(f, 'w', encoding='utf-8').write(text[:start] + first)


def fix_styleables(section, dropped, ids):
    blocks = re.split(r'(?=        public static final int\[\] )', section)
    out = [blocks[0]]
    for block in blocks[1:]:
        m = re.match(r'        public static final int\[\] (\w+) = \{([^}]*)\};', block)
        name = m.group(1)
        extra = [a for a in sorted(dropped.get(name, ())) if a in ids]
        if not extra:
            out.append(block)
            continue
        values = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        fields = {int(i): f for f, i in re.findall(r'public static final int (' + name + r'_\w+) = (\d+);', block)}
        entries = [(v, fields.get(i)) for i, v in enumerate(values)]
        entries += [(ids[a], f'{name}_android_{a}') for a in extra if f'{name}_android_{a}' not in fields.values()]
        entries.sort(key=lambda e: e[0] & 0xffffffff)
        body = re.sub(r'public static final int (' + name + r'_\w+) = \d+;', '', block[m.end():])
        lines = [f'        public static final int[] {name} = {{ ' + ', '.join(f'0x{v:08x}' for v, _ in entries) + ' };']
        lines += [f'        public static final int {f} = {i};' for i, (_, f) in enumerate(entries) if f]
        out.append('\n'.join(lines) + '\n' + body)
    return ''.join(out)


def app_res_for_aapt():
    """aapt v1 knows no res/navigation: a copy of the app's res holds the graphs as xml/ resources,
    with @navigation/ references pointed at them (NavInflater reads a graph with getXml either way)."""
    nav = os.path.join(APP_RES, 'navigation')
    if not os.path.isdir(nav):
        return APP_RES, []
    out = os.path.join(T, 'app-res')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(APP_RES, out, ignore=shutil.ignore_patterns('navigation'))
    os.makedirs(os.path.join(out, 'xml'), exist_ok=True)
    for f in os.listdir(nav):
        shutil.copy(os.path.join(nav, f), os.path.join(out, 'xml', f))
    for d, _, names in os.walk(out):
        for n in names:
            f = os.path.join(d, n)
            if n.endswith('.xml') and '@navigation/' in (text := open(f, encoding='utf-8').read()):
                open(f, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    return out, sorted(os.path.splitext(f)[0] for f in os.listdir(nav))


def add_navigation_class(graphs):
    """Gives each R an R.navigation class naming the graphs by their xml/ ids."""
    for f in glob.glob(os.path.join(RDIR, '**/R.java'), recursive=True):
        text = open(f, encoding='utf-8').read()
        m = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
        if not m:
            continue
        ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', m.group(1)))
        fields = ''.join(f'        public static final int {g}={ids[g]};\n' for g in graphs if g in ids)
        end = text.rindex('}')
        open(f, 'w', encoding='utf-8').write(
            text[:end] + '    public static final class navigation {\n' + fields + '    }\n' + text[end:])


def merge_manifest(app_pkg):
    """The packaged manifest, as a Gradle build makes it: its package is the application id (BuildConfig's),
    ${applicationId} stands for it, and relative class names are qualified with the R package."""
    app_id = re.search(r'APPLICATION_ID = "([^"]+)"', open(BUILD_CONFIG).read()).group(1)
    text = open(MANIFEST).read().replace(f'package="{app_pkg}"', f'package="{app_id}"', 1)
    text = re.sub(r'android:name="\.', f'android:name="{app_pkg}.', text).replace('${applicationId}', app_id)
    os.makedirs(os.path.dirname(MERGED), exist_ok=True)
    open(MERGED, 'w').write(text)
    return text


def cmd_inputs(extra, res_dirs):
    """What the aapt run depends on: packages, and the app's resource files with their sizes and times."""
    out = ["rewrite-2"] + sorted(extra) + res_dirs
    for top in (APP_RES, os.path.join(ROOT, 'src/main/assets')):
        for d, _, names in os.walk(top):
            for n in names:
                st = os.stat(os.path.join(d, n))
                out.append(f'{os.path.join(d, n)}:{st.st_size}:{st.st_mtime_ns}')
    st = os.stat(MANIFEST)
    out.append(f'{st.st_size}:{st.st_mtime_ns}')
    return out


def main():
    files = source_set()
    make_farm(files)
    os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(T, 'test-classes'), exist_ok=True)
    done = set()
    main_pkgs = unpack_aars(os.path.join(T, 'aars'), os.path.join(T, 'classes'), os.path.join(T, 'aar-res'), done)
    test_pkgs = unpack_aars(os.path.join(T, 'aars-all'), os.path.join(T, 'test-classes'), os.path.join(T, 'aar-res'), done)
    in_tree = set()
    for f in glob.glob(os.path.join(SRC, '**/R.java'), recursive=True):
        in_tree.add(os.path.relpath(os.path.dirname(f), SRC).replace('/', '.'))
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    extra = set(p for p, _ in main_pkgs + test_pkgs) | r_packages(files)
    extra -= in_tree | {app_pkg}
    merged = merge_manifest(app_pkg)
    res_dirs = [APP_RES] + [r for _, r in main_pkgs + test_pkgs if r]
    inputs = hashlib.sha1(' '.join(cmd_inputs(extra, res_dirs) + [merged]).encode()).hexdigest()
    astamp = os.path.join(T, 'aapt.stamp')
    if os.path.exists(astamp) and open(astamp).read() == inputs:
        print(f'prepare.py: {len(files)} source files; resources unchanged')
        return
    shutil.rmtree(RDIR, ignore_errors=True)
    os.makedirs(RDIR)
    res_dirs[0], graphs = app_res_for_aapt()
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MERGED,
           '--custom-package', app_pkg,
           '-I', FRAMEWORK, '-J', RDIR, '-F', os.path.join(T, 'resources.ap_'),
           '--extra-packages', ':'.join(sorted(extra))]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode != 0:
        sys.stderr.write(res.stdout + res.stderr)
        sys.exit('aapt failed')
    open(astamp, 'w').write(inputs)
    restore_styleable_attrs(res_dirs)
    add_navigation_class(graphs)
    # The R classes are compiled here, once for each change of resources, not with the sources.
    digest = hashlib.sha1(':'.join(sorted(extra)).encode())
    digest.update(open(os.path.join(RDIR, *app_pkg.split('.'), 'R.java'), 'rb').read())
    stamp = os.path.join(T, 'r.stamp')
    if not os.path.exists(stamp) or open(stamp).read() != digest.hexdigest():
        rfiles = glob.glob(os.path.join(RDIR, '**/R.java'), recursive=True)
        with open(os.path.join(T, 'r-files.txt'), 'w') as out:
            out.write('\n'.join(rfiles))
        subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '--release', '17', '-d', os.path.join(T, 'classes'),
                        '@' + os.path.join(T, 'r-files.txt')], check=True)
        open(stamp, 'w').write(digest.hexdigest())
    print(f'prepare.py: {len(files)} source files, {len(extra)} R packages, {len(res_dirs)} res dirs')


if __name__ == '__main__':
    main()
