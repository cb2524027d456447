#!/usr/bin/env bash
# Android build helper for Maven (no Gradle, no Android SDK).
#
#   ./android-build.sh setup [mvn options]
#       Run before `mvn` on a new machine and after changing an AAR dependency.
#       1. Writes a one-file Maven build extension into the local repository:
#          it makes dependency type "aar" resolve to <artifact>.jar and puts it
#          on the class path.
#       2. Asks Maven which <artifact>.jar files of the dependency tree are
#          missing (all AARs, whatever type the POMs give them), downloads those
#          AARs and stores each one's classes.jar (+ libs/*.jar) as the .jar
#          next to it.  Idempotent; ~4 s when there is nothing to do.
#
#   android-build.sh res <basedir> <builddir> <classpath>
#       Run by exec-maven-plugin in generate-sources.  For every AAR on the
#       class path, unpacks res/ and the manifest, then runs Debian's aapt once
#       to make <builddir>/resources.ap_ and R.java for the app package and
#       every library package (same ids), and writes Robolectric's
#       com/android/tools/test_config.properties into test-classes.
#
# Needs bash, zip, unzip, mvn; `res` also needs apt packages aapt and
# android-framework-res.
set -euo pipefail

EXT_G=local.android.build
EXT_A=aar-classpath-extension
EXT_V=1

die() { echo "android-build.sh: $*" >&2; exit 1; }
mvnq() { mvn -B -Dstyle.color=never "$@"; }

# Record a file as locally installed (format of Maven's _remote.repositories).
mark_local() { # dir file
  grep -qsx "$2>=" "$1/_remote.repositories" || echo "$2>=" >> "$1/_remote.repositories"
}

install_extension() { # repo
  local d="$1/${EXT_G//.//}/$EXT_A/$EXT_V" tmp
  [ -s "$d/$EXT_A-$EXT_V.jar" ] && return 0
  tmp=$(mktemp -d); mkdir -p "$d" "$tmp/META-INF/plexus"
  cat > "$tmp/META-INF/plexus/components.xml" <<'XML'
<component-set><components><component>
  <role>org.apache.maven.artifact.handler.ArtifactHandler</role>
  <role-hint>aar</role-hint>
  <implementation>org.apache.maven.artifact.handler.DefaultArtifactHandler</implementation>
  <configuration>
    <type>aar</type><extension>jar</extension><packaging>aar</packaging>
    <language>java</language><addedToClasspath>true</addedToClasspath>
  </configuration>
</component></components></component-set>
XML
  (cd "$tmp" && zip -q -r "$d/$EXT_A-$EXT_V.jar" META-INF)
  printf '<project><modelVersion>4.0.0</modelVersion><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></project>\n' \
    "$EXT_G" "$EXT_A" "$EXT_V" > "$d/$EXT_A-$EXT_V.pom"
  mark_local "$d" "$EXT_A-$EXT_V.jar"; mark_local "$d" "$EXT_A-$EXT_V.pom"
  rm -rf "$tmp"
}

aar_to_jar() { # aar jar : classes.jar + libs/*.jar of the AAR as one jar
  local tmp; tmp=$(mktemp -d); mkdir -p "$tmp/x/META-INF"
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$tmp/x" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  rm -f "$tmp/x/module-info.class"
  (cd "$tmp/x" && zip -q -r -X "$2.tmp" .) && mv "$2.tmp" "$2"
  rm -rf "$tmp"
}

setup() {
  local pom tmp repo log missing round
  pom=$(pwd)/pom.xml; [ -f "$pom" ] || die "run me next to pom.xml"
  tmp=$(mktemp -d); trap 'rm -rf "$tmp"' RETURN
  # The local repository as Maven sees it (settings.xml, -Dmaven.repo.local).
  repo=$(cd "$tmp" && mvnq -q "$@" help:evaluate -Dexpression=settings.localRepository -DforceStdout \
         | sed 's/\x1b\[[0-9;]*m//g' | tail -1)
  mkdir -p "$repo"; install_extension "$repo"
  for round in 1 2 3 4 5; do
    log="$tmp/resolve.log"
    if mvnq -f "$pom" "$@" dependency:resolve > "$log" 2>&1; then
      echo "android-build.sh: dependencies resolve"; return 0
    fi
    # "...could not be resolved: g:a:jar:v, g:a:jar:c:v: <reason>"
    missing=$(grep -o 'could not be resolved: .*' "$log" | head -1 | sed 's/^could not be resolved: //; s/: .*//' \
              | tr ',' '\n' | sed 's/^ *//' | grep -E '^[^:]+:[^:]+:jar:' || true)
    [ -n "$missing" ] || { grep ERROR "$log" | head -20 >&2; die "dependency resolution failed (see above)"; }
    # Download all those AARs in one Maven run, through a throw-away POM (no extension).
    { echo '<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
      echo "$missing" | while IFS=: read -r g a _ x y; do
        if [ -n "$y" ]; then c="<classifier>$x</classifier>"; v=$y; else c=; v=$x; fi
        echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>$c<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
      done
      echo '</dependencies></project>'; } > "$tmp/aars.xml"
    mvnq -q -f "$tmp/aars.xml" "$@" dependency:resolve > "$tmp/aars.log" 2>&1 \
      || { grep ERROR "$tmp/aars.log" | head -20 >&2; die "could not download those AARs"; }
    echo "$missing" | while IFS=: read -r g a _ x y; do
      if [ -n "$y" ]; then c="-$x"; v=$y; else c=; v=$x; fi
      d="$repo/${g//.//}/$a/$v"
      aar_to_jar "$d/$a-$v$c.aar" "$d/$a-$v$c.jar"; mark_local "$d" "$a-$v$c.jar"
      echo "android-build.sh: $g:$a:$v$c classes.jar -> .jar"
    done
  done
  die "still missing jars after 5 rounds"
}

res() { # basedir builddir classpath
  local base=$1 build=$2 cp=$3
  local fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  command -v aapt >/dev/null || die "no aapt: apt-get install aapt android-framework-res"
  [ -f "$fw" ] || die "no $fw: apt-get install android-framework-res"
  local work="$build/aar-res" gen="$build/generated-sources/aapt" apk="$build/resources.ap_"
  local sig; sig=$(printf '%s' "$cp" | md5sum | cut -d' ' -f1)
  if [ "$(cat "$work/.stamp" 2>/dev/null)" != "$sig" ]; then
    rm -rf "$work"; mkdir -p "$work"
    local jar aar IFS=:
    for jar in $cp; do
      aar=${jar%.jar}.aar
      [ "$jar" != "$aar" ] && [ -f "$aar" ] || continue
      unzip -q -o "$aar" AndroidManifest.xml R.txt 'res/*' -d "$work/$(basename "${jar%.jar}")" 2>/dev/null || true
    done
    unset IFS
    # aapt (v1) lacks aapt2's shorthand <id name="x"/>
    find "$work" -path '*/res/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # Framework attrs newer than framework-res.apk (API 29), e.g. android:lStar (API 31):
    # a local attr android_X keeps the R.styleable field Foo_android_X; style items go.
    aapt dump resources "$fw" | grep -oE 'android:attr/[A-Za-z_0-9]+' | sed 's#android:attr/##' \
      | LC_ALL=C sort -u > "$work/.fw-attrs"
    local newer a
    newer=$(grep -rhoE '<(attr|item) name="android:[A-Za-z_0-9]+"' "$work" --include='*.xml' \
            | sed -E 's/.*android:([A-Za-z_0-9]+)"/\1/' | LC_ALL=C sort -u | LC_ALL=C comm -23 - "$work/.fw-attrs")
    if [ -n "$newer" ]; then
      mkdir -p "$work/zz-newer-framework-attrs/res/values"
      { echo '<resources>'
        for a in $newer; do echo "<attr name=\"android_$a\" format=\"reference|color|float|dimension|integer|boolean|string|fraction\"/>"; done
        echo '</resources>'; } > "$work/zz-newer-framework-attrs/res/values/attrs.xml"
      for a in $newer; do
        find "$work" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
          -e "s#<attr name=\"android:$a\"[^>]*/>#<attr name=\"android_$a\"/>#g" -e "/<item name=\"android:$a\"/d" {} +
      done
      echo "android-build.sh: stubbed framework attrs newer than $(basename "$fw"): $(echo $newer)" >&2
    fi
    echo "$sig" > "$work/.stamp"
  fi
  local d pkgs=() sargs=()
  for d in "$work"/*/; do
    [ -d "$d/res" ] && sargs+=(-S "$d/res")
    [ -f "$d/AndroidManifest.xml" ] && { [ -s "$d/R.txt" ] || [ -d "$d/res" ]; } || continue
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
  rm -rf "$gen"; mkdir -p "$gen"
  local extra; extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay -I "$fw" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${sargs[@]}" \
    $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") \
    -J "$gen" --custom-package app.orchard.tv ${extra:+--extra-packages "$extra"} -F "$apk"
  mkdir -p "$build/test-classes/com/android/tools"
  cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=app.orchard.tv
PROPS
}

sources() { # basedir builddir : the first commit's sources less those named in left-out.txt
  local base=$1 out=$2/included-src n
  rm -rf "$out"; mkdir -p "$out"
  { grep -v '^#' "$base/left-out.txt" || true; } | sed '/^$/d' > "$2/left-out.list"
  (cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort) \
    | { grep -vxF -f "$2/left-out.list" || true; } | (cd "$base/src/main/java" && xargs -r cp --parents -t "$out")
  n=$(wc -l < "$2/left-out.list")
  echo "android-build.sh: $n first-commit source files are still left out (left-out.txt)"
}

case "${1:-}" in
  setup) shift; setup "$@" ;;
  res)   shift; res "$@" ;;
  sources) shift; sources "$@" ;;
  *) echo "usage: $0 setup [mvn options] | res <basedir> <builddir> <classpath>" >&2; exit 2 ;;
esac
