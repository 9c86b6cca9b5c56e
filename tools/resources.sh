#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that pom.xml copied into target/aar, compiles
# the app's and the libraries' resources with aapt into R classes and target/resources.ap_, and
# writes the test_config.properties through which Robolectric finds them.
set -e
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
unpack() {
  d=${1%.aar}; rm -rf $d; unzip -q -o $1 -d $d
  [ ! -f $d/classes.jar ] || unzip -q -o $d/classes.jar -x 'META-INF/*' -d $2
}
for f in $T/aar/*.aar; do unpack $f $T/classes; done
for f in $T/aar/test/*.aar; do unpack $f $T/test-classes; done
# aapt v1 does not read aapt2's <id name="x"/>.
sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' $T/aar/*/res/values/values.xml
S=''; for d in $T/aar/*/res; do S="$S -S $d"; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $S -J $T/generated-sources/r \
  --extra-packages com.google.android.material:androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.recyclerview:androidx.viewpager2:androidx.savedstate:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.databinding.library:androidx.databinding.library.baseAdapters \
  -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.belrobex.olympia\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
