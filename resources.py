"""Resource step of the Maven build (exec-maven-plugin, generate-sources): unpacks the AARs that the
dependency plugin copied to target/aars, links the app's and the libraries' resources with aapt at the
ids that the committed R.java gives, and writes the files that Robolectric and the feed stand-in need."""
import glob, os, re, subprocess, zipfile

os.chdir('target')
res, packages, ids = [], [], set()
for aar in sorted(glob.glob('aars/*.aar'), key=lambda a: 'material' not in a):
    unpacked = 'aar/' + os.path.basename(aar)[:-4]
    zipfile.ZipFile(aar).extractall(unpacked)
    zipfile.ZipFile(unpacked + '/classes.jar').extractall('classes')
    if os.path.getsize(unpacked + '/R.txt'):
        packages.append(re.search(r'package="([^"]+)"', open(unpacked + '/AndroidManifest.xml').read())[1])
    for name in glob.glob(unpacked + '/res/*/*.xml'):
        text = open(name, encoding='utf-8').read()
        ids.update(re.findall(r'@\+id/(\w+)', text))
        text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text.replace('<id name=', '<item type="id" name='))
        open(name, 'w', encoding='utf-8').write(text)
    if os.path.isdir(unpacked + '/res'):
        res += ['-S', unpacked + '/res']

# values/public.xml pins each app resource that exists to its id in R.java.
app = '../src/main/res/'
values = ''.join(open(name, encoding='utf-8').read() for name in glob.glob(app + 'values/*.xml'))
public = []
r = open('../src/main/java/com/lorladex/martyrofsecondfreedom/R.java').read()
for kind, body in re.findall(r'class (\w+) \{(.*?)\n    \}', r, re.S):
    for name, value in re.findall(r'int (\w+) = (\d+);', body):
        name = name.replace('_', '.') if kind == 'style' else name
        if kind == 'id':
            ids.add(name)
        if kind == 'id' or glob.glob(f'{app}{kind}*/{name}.*') or f'<{kind} name="{name}"' in values:
            public.append(f'<public type="{kind}" name="{name}" id="{int(value):#x}"/>')
os.makedirs('pinned/values', exist_ok=True)
open('pinned/values/public.xml', 'w').write('<resources>\n' + '\n'.join(
    [f'<item type="id" name="{name}"/>' for name in sorted(ids)] + public) + '\n</resources>\n')

os.makedirs('r', exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', '../src/main/AndroidManifest.xml',
                '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', app, '-S', 'pinned', *res,
                '--extra-packages', ':'.join(packages), '-J', 'r', '-F', 'resources.ap_'], check=True)
os.remove('r/com/lorladex/martyrofsecondfreedom/R.java')

os.makedirs('test-classes/com/android/tools', exist_ok=True)
open('test-classes/com/android/tools/test_config.properties', 'w').write(
    f'android_merged_manifest={os.path.abspath("../src/main/AndroidManifest.xml")}\n'
    f'android_resource_apk={os.path.abspath("resources.ap_")}\n'
    'android_custom_package=com.lorladex.martyrofsecondfreedom\n')
# The feed stand-in's certificate (also the tests' trust store) and the hosts file that points
# data-host.example at this machine.
open('hosts', 'w').write('127.0.0.1 data-host.example\n')
if not os.path.exists('feed.p12'):
    subprocess.run(['keytool', '-genkeypair', '-keystore', 'feed.p12', '-storepass', 'changeit', '-alias', 'feed',
                    '-keyalg', 'RSA', '-dname', 'CN=data-host.example', '-ext', 'SAN=dns:data-host.example',
                    '-validity', '3650'], check=True)
