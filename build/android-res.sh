#!/usr/bin/env bash
# Android resources for a plain Maven build; exec-maven-plugin runs it from the project dir in generate-sources,
# after dependency:build-classpath wrote the resolved AAR paths to target/aars.txt and dependency:unpack put
# android-all 14's resources.arsc + AndroidManifest.xml (the framework to link against) in target/framework-res.
# Out: every AAR's classes.jar unpacked into target/classes (so it is on the compile and test class path),
# target/resources.ap_ (linked resources), R.java for the app and each AAR package, and
# com/android/tools/test_config.properties, which tells Robolectric where the resources are.
set -euo pipefail
# the project's own library modules and the scanner module read their ids from R classes of their own packages
EXTRA=com.evralio.library_base:com.talveren.dispatch:com.talveren.address:com.veltezo.datewidget.booking:com.maning.mlkitscanner:com.haibin.calendarview
T=${1:-target}; R=$T/generated-sources/r
rm -rf $T/aar $R; mkdir -p $T/classes $R $T/test-classes/com/android/tools
S=(); L=()
for a in $(tr : ' ' < $T/aars.txt); do
  d=$T/aar/$(basename "$a" .aar); mkdir -p $d; unzip -qo "$a" -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes; fi
  if [ -d $d/res ]; then S+=(-S $d/res); fi
  if [ -s $d/R.txt ]; then L+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)=$d/R.txt"); fi
done
# SmartRefreshLayout's AARs are published un-jetified: point their android.support references at androidx
java -cp "$T/tools/*" build/Remap.java jetify $T/classes/com/scwang
# the parcelize compiler plugin, for the unshaded compiler that kotlin-maven-plugin runs
java -cp "$T/tools/*" build/Remap.java unshade $T/tools/kotlin-parcelize-compiler.jar $T/tools/parcelize-unshaded.jar
# Debian's aapt is aapt1 (Android 10); rewrite the aapt2-only syntax found in AAR res:
# <id name=x/>, <macro> (inlined), format= on android: attrs in styleables, @id forward refs, <dimen>N%</dimen>.
F=$(grep -rlE '<id |<macro|@macro/|<attr format="[^"]*" name="android:|="@id/|%</dimen>' $T/aar --include='*.xml' || true)
[ -z "$F" ] || perl -0777 -pi -e 'BEGIN { for my $f (@ARGV) { open my $h, "<", $f; my $s = <$h>;
    $m{$1} = $2 while $s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g } }
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<macro name="[^"]+">[^<]*<\/macro>\s*//g;
  1 while s/\@macro\/(\w+)/$m{$1}/;
  s/<attr format="[^"]*" name="(android:\w+)"/<attr name="$1"/g;
  s/="\@id\//="\@+id\//g;
  s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;' $F
A=(); if [ -d src/main/assets ]; then A=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA" -M src/main/AndroidManifest.xml -I $T/framework-res -S src/main/res "${A[@]}" "${S[@]}" \
  -J $R --output-text-symbols $T -F $T/resources.ap_
# R.java for each AAR package with the symbols of its R.txt and the app's final ids (as AGP does)
perl -e 'my $out = shift; open my $a, "<", shift; my %v = map { /^(\S+) (\S+) (\S+) (.*)/ ? ("$2 $3" => "$1 $3 = $4") : () } <$a>;
  for (@ARGV) { my ($pkg, $txt) = split /=/; my %c; open my $l, "<", $txt;
    for (<$l>) { /^\S+ (\S+) (\S+)/ && $v{"$1 $2"} and $c{$1} .= "    public static final $v{\"$1 $2\"};\n" }
    (my $dir = "$out/$pkg") =~ s/\./\//g; system("mkdir", "-p", $dir); open my $o, ">", "$dir/R.java";
    print $o "package $pkg;\npublic final class R {\n", (map { "  public static final class $_ {\n$c{$_}  }\n" } sort keys %c), "}\n" }' \
  $R $T/R.txt "${L[@]}"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$(realpath $T)/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > $T/test-classes/com/android/tools/test_config.properties
