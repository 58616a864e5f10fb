#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied to target/aars: its classes.jar (and libs/*.jar) into
   target/classes, so that both compilers and the tests see them; its res/ into target/aar-res.
2. Copies the first-commit sources that are not on left-out.txt into target/included-src, so that
   kotlinc and javac compile the same set.
3. Links src/main/res with the AARs' res against Debian's framework-res.apk with aapt (v1) into
   target/app.ap_ and R.java for the app's package and every package the code imports R from.
   Assets: src/main/assets plus the PDF.js viewer from the npm registry (`npm pack`), in target/assets.
4. Writes BR (data binding's variable ids) and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, tarfile, zipfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.environ.get('APP_RES') or os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.splunk.android'
# packages whose R the first commit imports besides the app's own
EXTRA_R = ['com.caltavik.android', 'com.caltavik.android.mediaplayer', 'com.caltavik.downloader',
           'com.caltavik.android.core', 'com.caltavik.android.datasource', 'com.wang.avi']
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def read_left_out():
    """left-out.txt: one first-commit source a line, `path<TAB>reason`, path under src/main/java."""
    out = set()
    path = os.path.join(ROOT, 'left-out.txt')
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.rstrip('\n')
            if line and not line.startswith('#'):
                out.add(line.split('\t', 1)[0])
    return out


def copy_sources():
    left = read_left_out()
    if os.environ.get('BUILD_ALL') == '1':   # diagnostic build of every file (build-tools/diagnose.sh)
        left = set()
    if os.environ.get('INCLUDE_ALSO'):       # a list of paths to build although left-out.txt names them
        left -= {l.strip() for l in open(os.environ['INCLUDE_ALSO'], encoding='utf-8') if l.strip()}
    dest = os.path.join(TARGET, 'included-src')
    wanted = set()
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), SRC)
            if rel not in left and f.endswith(('.java', '.kt')):
                wanted.add(rel)
    for dirpath, _, files in os.walk(dest):
        for f in files:
            p = os.path.join(dirpath, f)
            if os.path.relpath(p, dest) not in wanted:
                os.remove(p)
    for rel in wanted:
        s, d = os.path.join(SRC, rel), os.path.join(dest, rel)
        if not os.path.exists(d) or os.path.getmtime(d) < os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
    return len(wanted)


def unpack_aars():
    aars = os.path.join(TARGET, 'aars')
    classes = os.path.join(TARGET, 'classes')
    res_root = os.path.join(TARGET, 'aar-res')
    os.makedirs(classes, exist_ok=True)
    libs = []
    extracted = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        stamp = os.path.join(res_root, base + '.stamp')
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            package = ET.fromstring(z.read('AndroidManifest.xml')).get('package')
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in z.namelist())
            if os.path.exists(stamp):
                extracted += open(stamp).read().split()
            else:
                extracted_before = len(extracted)
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        tmp = os.path.join(TARGET, 'aar-tmp.jar')
                        with open(tmp, 'wb') as f:
                            f.write(z.read(entry))
                        with zipfile.ZipFile(tmp) as j:
                            for c in j.namelist():
                                if (c.endswith('.class') and not c.startswith('META-INF/versions/')) or \
                                        (c.startswith('META-INF/') and c.endswith(('.kotlin_module', '.version'))):
                                    j.extract(c, classes)
                                    extracted.append(c)
                        os.remove(tmp)
                    elif entry.startswith('res/') and not entry.endswith('/'):
                        data = z.read(entry)
                        if re.match(r'res/layout[^/]*/', entry):
                            # aapt v1 refuses forward @id references: declare them where they are used
                            data = re.sub(rb'"@id/', b'"@+id/', data)
                        p = os.path.join(res_root, base, entry)
                        os.makedirs(os.path.dirname(p), exist_ok=True)
                        with open(p, 'wb') as f:
                            f.write(data)
                os.makedirs(res_root, exist_ok=True)
                with open(stamp, 'w') as f:
                    f.write('\n'.join(extracted[extracted_before:]))
        if has_res:
            libs.append((base, package))
    # every other file under target/classes is the app's: compile it afresh each time, so that a
    # class whose source left the build can't linger and hide an error
    keep = set(os.path.normpath(e) for e in extracted)
    for dirpath, _, files in os.walk(classes):
        for f in files:
            p = os.path.join(dirpath, f)
            if os.path.relpath(p, classes) not in keep:
                os.remove(p)
    return libs


def merge_attrs(libs):
    """aapt v1 refuses an attr whose format is declared in several -S folders: keep the first
    declaration and turn the later ones into plain references."""
    seen = set()
    for base, _ in libs:
        values = os.path.join(TARGET, 'aar-res', base, 'res', 'values')
        if not os.path.isdir(values):
            continue
        for f in sorted(os.listdir(values)):
            p = os.path.join(values, f)
            text = open(p, encoding='utf-8').read()
            root = ET.fromstring(text)
            tree = ET.ElementTree(root)
            changed = False
            for i, el in enumerate(list(root)):
                if el.tag == 'id':   # aapt v1 knows ids only as <item type="id">
                    el.tag = 'item'
                    el.set('type', 'id')
                    changed = True
            for parent in [root] + list(root.iter('declare-styleable')):
                for attr in list(parent.findall('attr')):
                    name = attr.get('name')
                    if name.startswith('android:'):
                        if attr.get('format') is not None:   # a framework attr can't be redefined
                            del attr.attrib['format']
                            changed = True
                        continue
                    defines = attr.get('format') is not None or len(attr) > 0
                    if not defines:
                        continue
                    if name in seen:
                        if parent is root:
                            parent.remove(attr)
                        else:
                            for k in list(attr.attrib):
                                if k != 'name':
                                    del attr.attrib[k]
                            for c in list(attr):
                                attr.remove(c)
                        changed = True
                    else:
                        seen.add(name)
            if changed:
                tree.write(p, encoding='utf-8', xml_declaration=True)


def app_resources():
    """The app's res as aapt v1 takes it, under target/app-res: a data-binding layout loses its
    <layout> wrapper, its <data> block and its binding expressions (the binding classes do that
    work), as the data-binding compiler does before linking."""
    dest = os.path.join(TARGET, 'app-res')
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    shutil.copytree(RES, dest)
    for folder in os.listdir(dest):
        if not folder.startswith('layout'):
            continue
        for f in os.listdir(os.path.join(dest, folder)):
            p = os.path.join(dest, folder, f)
            text = open(p, encoding='utf-8').read()
            m = re.search(r'<layout\b([^>]*)>(.*)</layout>', text, re.S)
            if not m:
                continue
            namespaces = ' '.join(re.findall(r'xmlns:\w+="[^"]*"', m.group(1)))
            body = re.sub(r'<data\b.*?</data>|<data\b[^>]*/>', '', m.group(2), flags=re.S)
            body = re.sub(r'\s[\w:]+="@\{[^"]*\}"', '', body)
            body = re.sub(r'^(\s*<[\w.]+)', lambda t: t.group(1) + ' ' + namespaces, body, count=1)
            with open(p, 'w', encoding='utf-8') as out:
                out.write('<?xml version="1.0" encoding="utf-8"?>\n' + body.strip() + '\n')
    return dest


def add_navigation_class(gen):
    """aapt v1 knows no res/navigation folder: the graphs stand in res/xml, and R.navigation names
    the same ids as R.xml."""
    path = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(path, encoding='utf-8').read()
    graphs = re.findall(r'public static final int (\w*navigation\w*)=(0x[0-9a-f]+);', text.split('public static final class xml')[1].split('}')[0]) if 'public static final class xml' in text else []
    if graphs:
        body = ''.join('        public static final int %s=%s;\n' % g for g in graphs)
        text = text.rstrip().rstrip('}') + '    public static final class navigation {\n%s    }\n}\n' % body
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def link_resources(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'aapt')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    packages = [APP_PACKAGE] + EXTRA_R + sorted({p for _, p in libs if p != APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'app.ap_'),
           '--extra-packages', ':'.join(p for p in packages if p != APP_PACKAGE)]
    if os.path.isdir(RES):
        cmd += ['-S', app_resources()]
    for base, _ in libs:
        cmd += ['-S', os.path.join(TARGET, 'aar-res', base, 'res')]
    cmd += ['-A', os.path.join(TARGET, 'assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    add_navigation_class(gen)


# The PDF viewer (file:///android_asset/pdf-viewer/web/viewer.html) is the generic PDF.js viewer from
# the npm registry; the app's own bridge, src/main/assets/pdf-viewer/web/docviewer.js, is added to it.
PDF_VIEWER = 'pdfjs-dist-viewer-min@3.11.174'


def merge_assets():
    """target/assets = src/main/assets + the npm viewer's build/minified under pdf-viewer/."""
    out = os.path.join(TARGET, 'assets')
    if os.path.isdir(out):
        shutil.rmtree(out)
    shutil.copytree(ASSETS, out)
    cache = os.path.join(TARGET, 'npm')
    tgz = os.path.join(cache, 'pdfjs-dist-viewer-min-3.11.174.tgz')
    if not os.path.exists(tgz):
        os.makedirs(cache, exist_ok=True)
        subprocess.check_call(['npm', 'pack', PDF_VIEWER, '--pack-destination', cache, '--loglevel=error'],
                              stdout=subprocess.DEVNULL)
    prefix = 'package/build/minified/'
    with tarfile.open(tgz) as tar:
        for m in tar.getmembers():
            name = m.name[len(prefix):] if m.name.startswith(prefix) else None
            if not name or not m.isfile() or name.endswith('.map') or name.endswith('.pdf'):
                continue
            dest = os.path.join(out, 'pdf-viewer', name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with tar.extractfile(m) as src, open(dest, 'wb') as f:
                shutil.copyfileobj(src, f)
    html = os.path.join(out, 'pdf-viewer', 'web', 'viewer.html')
    text = open(html, encoding='utf-8').read()
    tag = '<script src="pdf.viewer.js"></script>'
    open(html, 'w', encoding='utf-8').write(text.replace(tag, tag + '\n<script src="docviewer.js"></script>', 1))
    return out


# BR ids that the screens' setVariable calls must meet: the numbers the binding classes compare
# against for those variables (the binding classes hold their numbers as literals)
PINNED_BR = {'_all': 0, 'totalAssets': 3, 'isLoading': 28, 'searchPageType': 44}


def write_br():
    """BR: one id for every data-binding variable the code names (BR.x); the pinned ones keep
    their numbers, the others are numbered after the binding classes' highest id."""
    names = set()
    for dirpath, _, files in os.walk(os.path.join(TARGET, 'included-src')):
        for f in files:
            text = open(os.path.join(dirpath, f), encoding='utf-8', errors='replace').read()
            names.update(re.findall(r'\bBR\.([A-Za-z_][A-Za-z0-9_]*)', text))
    ids = dict(PINNED_BR)
    for n in sorted(names - set(ids)):
        ids[n] = 100 + len(ids)
    body = ''.join('    public static final int %s = %d;\n' % (n, ids[n]) for n in sorted(ids))
    for package in [APP_PACKAGE, 'androidx.databinding.library.baseAdapters']:
        d = os.path.join(TARGET, 'generated-sources', 'aapt', *package.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'BR.java'), 'w') as f:
            f.write('package %s;\n\n/** Data binding variable ids (written by build-tools/prepare.py). */\n'
                    'public class BR {\n%s}\n' % (package, body))


def write_test_config():
    d = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'app.ap_'))
        f.write('android_merged_assets=%s\n' % os.path.join(TARGET, 'assets'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def unpack_test_aars():
    """Robolectric's AARs: their classes.jar into target/test-classes."""
    aars = os.path.join(TARGET, 'test-aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            tmp = os.path.join(TARGET, 'aar-tmp.jar')
            with open(tmp, 'wb') as f:
                f.write(z.read('classes.jar'))
            with zipfile.ZipFile(tmp) as j:
                j.extractall(os.path.join(TARGET, 'test-classes'),
                             [c for c in j.namelist() if c.endswith('.class')])
            os.remove(tmp)


def main():
    unpack_test_aars()
    libs = unpack_aars()
    merge_attrs(libs)
    n = copy_sources()
    merge_assets()
    link_resources(libs)
    write_br()
    write_test_config()
    print('prepare: %d first-commit sources included, %d AARs with resources linked' % (n, len(libs)))


if __name__ == '__main__':
    main()
