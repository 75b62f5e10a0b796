#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars, pins the ids of the committed R.java in a
public.xml and links the resources with aapt into target/resources.ap_ and the libraries' R classes."""
import glob, os, re, subprocess, zipfile

PKG = 'com.zenvatix.learnenglishchildern'
RES = 'src/main/res'
GEN = 'target/generated-res/values'
R_OUT = 'target/generated-sources/r'

res_dirs, packages = [], []
for aar in sorted(glob.glob('target/aars/*.aar')):
    out = aar[:-4]
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    if os.path.exists(out + '/classes.jar'):
        with zipfile.ZipFile(out + '/classes.jar') as z:
            z.extractall('target/classes')
    if os.path.isdir(out + '/res'):
        for values in glob.glob(out + '/res/values*/*.xml'):
            with open(values, encoding='utf-8') as f:
                text = f.read()
            with open(values, 'w', encoding='utf-8') as f:
                f.write(re.sub(r'<id name=', '<item type="id" name=', text))
        res_dirs.append(out + '/res')
        with open(out + '/AndroidManifest.xml', encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))


def existing_name(kind, name):
    """The name under which a resource of R.java stands in src/main/res, or None."""
    if kind in ('color', 'string', 'style'):
        pattern = re.compile(r'<%s name="(%s)"' % (kind, name.replace('_', '[._]')))
        for values in glob.glob(RES + '/values*/*.xml'):
            with open(values, encoding='utf-8') as f:
                found = pattern.search(f.read())
            if found:
                return found.group(1)
        return None
    folder = 'xml' if kind == 'navigation' else kind
    return name if glob.glob('%s/%s*/%s.*' % (RES, folder, name)) else None


with open('src/main/java/com/zenvatix/learnenglishchildern/R.java', encoding='utf-8') as f:
    r_java = f.read()
lines = []
for kind, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', r_java, re.S):
    for name, value in re.findall(r'int (\w+) = (0x[0-9a-f]+);', body):
        if kind == 'id':
            lines.append('<item type="id" name="%s"/>' % name)
            found = name
        else:
            found = existing_name(kind, name)
        if found:
            kind_out = 'xml' if kind == 'navigation' else kind
            lines.append('<public type="%s" name="%s" id="%s"/>' % (kind_out, found, value))
os.makedirs(GEN, exist_ok=True)
with open(GEN + '/public.xml', 'w', encoding='utf-8') as f:
    f.write('<resources>\n%s\n</resources>\n' % '\n'.join(lines))

os.makedirs(R_OUT, exist_ok=True)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-S', RES, '-S', os.path.dirname(GEN)]
for res in res_dirs:
    command += ['-S', res]
command += ['-A', 'src/main/assets', '-I', '/usr/share/android-framework-res/framework-res.apk',
            '-J', R_OUT, '--extra-packages', ':'.join(packages), '-F', 'target/resources.ap_']
subprocess.run(command, check=True)
os.remove('%s/%s/R.java' % (R_OUT, PKG.replace('.', '/')))
