#!/usr/bin/env python3
"""Build helper: the SDK's resources, with Debian's aapt.

resources.py AARS_DIR TARGET_DIR makes, from src/main/res and the AARs' res (unpacked by aars.py):
- com.netflix.nfgsdk.R (aapt) and every library's own R, with the final ids, under TARGET/generated-sources/r;
- TARGET/resources.apk, built from the main manifest with the activities of src/test/AndroidManifest.xml added;
- the test_config.properties that Robolectric reads, under TARGET/generated-test-resources/robolectric.
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.netflix.nfgsdk"
aars, target = sys.argv[1], os.path.abspath(sys.argv[2])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
generated = os.path.join(target, "generated-sources", "r")
symbols = os.path.join(target, "r")
shutil.rmtree(generated, ignore_errors=True)
os.makedirs(generated)
os.makedirs(symbols, exist_ok=True)

libs = [os.path.join(aars, name) for name in sorted(os.listdir(aars))]
res_dirs = [os.path.join(root, "src", "main", "res")] + [os.path.join(lib, "res") for lib in libs]
res_args = [arg for d in res_dirs if os.path.isdir(d) for arg in ("-S", d)]


def aapt(manifest, *args):
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
                    "-I", FRAMEWORK, *res_args, *args], check=True)


main_manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
aapt(main_manifest, "-J", generated, "--output-text-symbols", symbols)

test_manifest = os.path.join(target, "test-manifest", "AndroidManifest.xml")
os.makedirs(os.path.dirname(test_manifest), exist_ok=True)
manifest = open(main_manifest, encoding="utf-8").read()
test_activities = os.path.join(root, "src", "test", "AndroidManifest.xml")
if os.path.exists(test_activities):
    added = re.search(r"<application[^>]*>(.*)</application>", open(test_activities, encoding="utf-8").read(), re.S)
    manifest = manifest.replace("</application>", added.group(1) + "</application>")
with open(test_manifest, "w", encoding="utf-8") as f:
    f.write(manifest)
apk = os.path.join(target, "resources.apk")
aapt(test_manifest, "-F", apk, "-J", os.path.join(target, "test-manifest"))

config = os.path.join(target, "generated-test-resources", "robolectric", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={test_manifest}\nandroid_custom_package={PACKAGE}\n")

# The AARs ship no R classes: each library's R gets the symbols of its own R.txt, with the ids that aapt gave.
final = {}
for line in open(os.path.join(symbols, "R.txt"), encoding="utf-8"):
    kind, type_, name, value = line.strip().split(" ", 3)
    final[(type_, name)] = (kind, value)
by_package = {}
for lib in libs:
    package_file, r_txt = os.path.join(lib, "package"), os.path.join(lib, "R.txt")
    if not (os.path.exists(package_file) and os.path.exists(r_txt)):
        continue
    package = open(package_file).read().strip()
    entries = by_package.setdefault(package, {})
    for line in open(r_txt, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in final:
            entries.setdefault(parts[1], set()).add(parts[2])
for package, entries in by_package.items():
    if package == PACKAGE:
        continue
    out = [f"package {package};\n\npublic final class R {{"]
    for type_ in sorted(entries):
        out.append(f"    public static final class {type_} {{")
        for name in sorted(entries[type_]):
            kind, value = final[(type_, name)]
            java_type = "int[]" if kind == "int[]" else "int"
            out.append(f"        public static {java_type} {name} = {value};")
        out.append("    }")
    out.append("}\n")
    folder = os.path.join(generated, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(out))
