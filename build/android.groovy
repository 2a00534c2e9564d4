// Android build step for Maven, which knows no AAR and no Android resources. Run by gmavenplus in
// the initialize phase: it puts the classes.jar of each AAR on the compile and test class paths,
// then runs Debian's aapt once over this project's and the AARs' res folders, which gives R for
// co.zenverex.widgets and for each AAR's package, and the resource apk that Robolectric reads.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def resDirs = ['src/main/res', 'example/res', 'src/test/res'].collect { new File(project.basedir, it) }
def packages = []

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { it << z.getInputStream(e) }
        }
    }
}

// Debian's aapt (API 29) refuses <id name=..>, a format on android: attrs, and android:lStar.
def patchValues = { File res ->
    res.eachFileMatch(~/values.*/) { dir ->
        dir.eachFileMatch(~/.*\.xml/) { f ->
            f.text = f.text.replaceAll(/<id name=/, '<item type="id" name=')
                .replaceAll(/<attr\b[^>]*>/) { tag -> tag.contains('name="android:') ? tag.replaceAll(/\sformat="[^"]*"/, '') : tag }
                .replaceAll(/<[^<>]*android:lStar[^<>]*\/>/, '')
        }
    }
}

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    def res = new File(dir, 'res')
    if (!dir.exists()) {
        unzip(a.file, dir)
        if (res.isDirectory()) patchValues(res)
    }
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    a.file = new File(dir, 'classes.jar')
    if (res.isDirectory()) resDirs << res
    packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
}

def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(project.basedir, 'src/main/AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', gen.path, '-F', new File(target, 'resources.ap_').path,
           '--extra-packages', packages.unique().join(':')]
resDirs.findAll { it.isDirectory() }.each { cmd += ['-S', it.path] }
def aapt = cmd.execute()
aapt.waitForProcessOutput(System.out, System.err)
if (aapt.exitValue() != 0) throw new IllegalStateException('aapt failed: ' + cmd.join(' '))

project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)
project.addTestCompileSourceRoot(new File(project.basedir, 'example/java').path)
