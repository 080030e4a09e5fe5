// Puts the Android libraries of android-dependencies.txt on the class paths, makes the resources
// and R classes with Debian's aapt, and tells Robolectric where they are (test_config.properties).
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactRequest

def base = project.basedir, target = new File(project.build.directory), ant = new groovy.ant.AntBuilder()
def repositories = session.container.lookup(RepositorySystem)
def resources = [new File(base, 'src/main/res')], packages = [], macros = [:]
new File(base, 'android-dependencies.txt').eachLine { line ->
  if (!line || line.startsWith('#')) return
  def (coordinates, scope) = line.tokenize(' ')
  def file = repositories.resolveArtifact(session.repositorySession, new ArtifactRequest(
      new DefaultArtifact(coordinates), project.remoteProjectRepositories, null)).artifact.file
  def classes = scope ? project.build.testOutputDirectory : project.build.outputDirectory
  if (!file.name.endsWith('.aar')) { ant.unzip(src: file, dest: classes); return }
  def aar = new File(target, 'aar/' + coordinates.tokenize(':')[0..1].join('.'))
  ant.unzip(src: file, dest: aar)
  ant.unzip(dest: classes) { fileset(dir: aar, includes: 'classes.jar,libs/*.jar') }
  if (new File(aar, 'res').exists()) {
    resources << new File(aar, 'res')
    packages << (new File(aar, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def values = new File(aar, 'res/values/values.xml')
    if (values.exists()) values.text.findAll(/<macro name="([^"]+)">([^<]*)</) { all, name, value -> macros[name] = value }
  }
}
// aapt knows the resource forms of API 29 (Debian's framework-res.apk): newer ones are dropped or rewritten.
def filtered = resources.withIndex().collect { res, index ->
  def copy = new File(target, "res/$index")
  ant.delete(dir: copy)
  res.eachFileRecurse(groovy.io.FileType.FILES) { file ->
    def folder = file.parentFile.name, version = (folder =~ /-v(\d+)/)
    if (version && version[0][1].toInteger() > 29) return
    def out = new File(copy, folder + '/' + file.name)
    out.parentFile.mkdirs()
    if (!file.name.endsWith('.xml')) { out.bytes = file.bytes; return }
    def text = file.text.replaceAll(/<macro name[^>]*>[^<]*<\/macro>/, '').replaceAll(/ android:lStar="[^"]*"|<attr name="android:lStar"\/>/, '')
    text = text.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] }
    if (folder.startsWith('values')) {
      text = text.replaceAll(/<id name=/, '<item type="id" name=').replaceAll(/<\/id>/, '</item>')
          .replaceAll(/<attr [^>]*"android:[^>]*>/) { attr -> attr.replaceAll(/ format="[^"]*"/, '') }
          .replaceAll(/<dimen (name="[^"]+")>([\d.]+%)<\/dimen>/, '<item $1 type="dimen" format="fraction">$2</item>')
          .replaceAll(/(?s)<declare-styleable.*?<\/declare-styleable>/) { styleable ->
            def seen = [] as Set
            styleable.replaceAll(/(?s)<attr name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { attr, name, rest -> seen.add(name) ? attr : '' }
          }
    } else text = text.replace('"@id/', '"@+id/')
    out.text = text
  }
  copy
}
def generated = new File(target, 'generated-sources/r')
ant.delete(dir: generated)
generated.mkdirs()
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', "$base/src/main/AndroidManifest.xml",
    '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', generated, '-F', "$target/resources.apk",
    '--extra-packages', packages.unique().join(':')] + filtered.findAll { it.exists() }.collectMany { ['-S', it] }
def aapt = command*.toString().execute()
aapt.waitForProcessOutput(System.out, System.err)
if (aapt.exitValue()) throw new RuntimeException('aapt failed')
// The first commit's hand-written R classes stay.
['br/com/renrelin/R.java', 'androidx/coordinatorlayout/R.java'].each { new File(generated, it).delete() }
// aapt does not know API 31's android:lStar: its styleable index is that of the libraries' own lStar.
generated.eachFileRecurse(groovy.io.FileType.FILES) {
  it.text = it.text.replaceAll(/int (ColorStateListItem_)(lStar = \d+;)/, 'int $1$2 public static final int $1android_$2')
}
// Gradle generates this BuildConfig for the boot-splash library: the new architecture is off.
def bootSplash = new File(generated, 'com/zoontek/rnbootsplash/BuildConfig.java')
bootSplash.parentFile.mkdirs()
bootSplash.text = 'package com.zoontek.rnbootsplash;\npublic final class BuildConfig { public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false; }\n'
project.addCompileSourceRoot(generated.path)
['stubs/main', 'node_modules/react-native/ReactAndroid/flipper-integration/src/release/java',
 'node_modules/react-native-code-push/android/app/src/main/java', 'node_modules/react-native-bootsplash/android/src/main/java',
 'node_modules/react-native-bootsplash/android/src/oldarch'].each { project.addCompileSourceRoot("$base/$it") }
project.addTestCompileSourceRoot("$base/stubs/host")
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=br.com.renrelin
"""
