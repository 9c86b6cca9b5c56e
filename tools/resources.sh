#!/usr/bin/env bash
# Run by Maven with its local repository: fetches the AARs (their POMs name AAR dependencies
# without a type, so each is listed here) and unpacks them, compiles all resources with aapt into
# R classes and target/resources.ap_, and writes the test_config.properties Robolectric reads.
set -e
T=target
AARS="com.google.android.material:material:1.2.1 androidx.appcompat:appcompat:1.2.0
androidx.appcompat:appcompat-resources:1.2.0 androidx.fragment:fragment:1.3.6 androidx.activity:activity:1.2.4
androidx.core:core:1.3.0 androidx.lifecycle:lifecycle-livedata:2.3.1 androidx.lifecycle:lifecycle-livedata-core:2.3.1
androidx.lifecycle:lifecycle-runtime:2.3.1 androidx.lifecycle:lifecycle-viewmodel:2.3.1
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.3.1 androidx.savedstate:savedstate:1.1.0
androidx.arch.core:core-runtime:2.2.0 androidx.recyclerview:recyclerview:1.1.0
androidx.databinding:databinding-runtime:9.0.0 androidx.databinding:databinding-adapters:9.0.0
androidx.databinding:viewbinding:9.0.0 androidx.room:room-runtime:2.6.1 androidx.sqlite:sqlite:2.4.0
androidx.sqlite:sqlite-framework:2.4.0 androidx.annotation:annotation-experimental:1.1.0-rc01
androidx.cardview:cardview:1.0.0 androidx.coordinatorlayout:coordinatorlayout:1.1.0
androidx.cursoradapter:cursoradapter:1.0.0 androidx.customview:customview:1.0.0 androidx.drawerlayout:drawerlayout:1.0.0
androidx.interpolator:interpolator:1.0.0 androidx.loader:loader:1.0.0 androidx.viewpager:viewpager:1.0.0
androidx.viewpager2:viewpager2:1.0.0 androidx.tracing:tracing:1.0.0 androidx.transition:transition:1.2.0
androidx.vectordrawable:vectordrawable:1.1.0 androidx.vectordrawable:vectordrawable-animated:1.1.0
androidx.versionedparcelable:versionedparcelable:1.1.0"
# Robolectric's own AAR dependencies, for the test class path only.
TEST_AARS="androidx.test:monitor:1.8.0 androidx.test.espresso:espresso-idling-resource:3.7.0"
mkdir -p $T/aar/test $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
fetch() { # directory, artifacts
  deps=''
  for a in $2; do
    IFS=: read -r g n v <<< "$a"
    deps="$deps<dependency><groupId>$g</groupId><artifactId>$n</artifactId><version>$v</version><type>aar</type>"
    deps="$deps<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done
  printf '<project><modelVersion>4.0.0</modelVersion><groupId>aars</groupId><artifactId>aars</artifactId>%s</project>' \
    "<version>1</version><dependencies>$deps</dependencies>" > $1/pom.xml
  mvn -B -q -f $1/pom.xml -Dmaven.repo.local="$REPO" -DoutputDirectory="$PWD/$1" \
    org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies
}
unpack() { # aar, classes directory
  d=${1%.aar}; rm -rf $d; unzip -q -o $1 -d $d
  [ ! -f $d/classes.jar ] || unzip -q -o $d/classes.jar -x 'META-INF/*' -d $2
}
REPO=${1:-$HOME/.m2/repository}
if [ ! -f $T/aar/done ]; then
  fetch $T/aar "$AARS"; fetch $T/aar/test "$TEST_AARS"
  for f in $T/aar/*.aar; do unpack $f $T/classes; done
  for f in $T/aar/test/*.aar; do unpack $f $T/test-classes; done
  # aapt v1 does not read aapt2's <id name="x"/>.
  sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' $T/aar/*/res/values/values.xml
  touch $T/aar/done
fi
S=''; for d in $T/aar/*/res; do S="$S -S $d"; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $S -J $T/generated-sources/r \
  --extra-packages com.google.android.material:androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.recyclerview:androidx.viewpager2:androidx.savedstate:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.databinding.library:androidx.databinding.library.baseAdapters \
  -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.belrobex.olympia\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
