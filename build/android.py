#!/usr/bin/env python3
"""The Android part of the Maven build (run at generate-sources by exec-maven-plugin).

Maven cannot unpack AARs, and there is no Android Gradle plugin here, so this does what that would:
1. unpacks every AAR that target/aars.txt and target/test-aars.txt list (written by
   maven-dependency-plugin, in POM order): classes.jar and libs/*.jar into target/libclasses, copied
   into target/classes (test-only AARs into target/test-classes); a copy of its res/ that Debian's aapt (aapt1) can read; its assets;
2. runs aapt once over the app's res and every AAR's res: R.java for com.example.loupan with final ids,
   R.txt, and target/resources.ap_ (resources, assets and the manifest) for Robolectric;
3. writes an R class for every AAR package that has symbols, valued from the app's R.txt;
4. writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP = "com.example.loupan"


def read_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, "aar", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out + ".tmp")
        os.rename(out + ".tmp", out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if not entry.startswith("META-INF/"):
                            z.extract(entry, classes_dir)
        fix_res(out)
    return out


ATTR_FORMAT = re.compile(r'<attr (?:format="[^"]*"\s+)?(name="android:[^"]*")(?:\s+format="[^"]*")?')


def fix_res(out):
    """Rewrites, in place, what aapt1 refuses in newer AAR resources."""
    res = os.path.join(out, "res")
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<id name="([^"]*)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = ATTR_FORMAT.sub(r"<attr \1", new)
            new = new.replace('"@id/', '"@+id/') if folder.startswith("layout") else new
            new = new.replace("android:lStar", "android_lStar")
            new = re.sub(r'<dimen name="([^"]*)">(-?[0-9.]+%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def main():
    os.makedirs(os.path.join(target, "classes"), exist_ok=True)
    os.makedirs(os.path.join(target, "test-classes"), exist_ok=True)
    main_aars = read_list("aars.txt")
    test_aars = [a for a in read_list("test-aars.txt") if a not in main_aars]
    dirs = [unpack(a, os.path.join(target, "libclasses")) for a in main_aars]
    shutil.copytree(os.path.join(target, "libclasses"), os.path.join(target, "classes"), dirs_exist_ok=True)
    for a in test_aars:
        unpack(a, os.path.join(target, "test-classes"))

    assets = os.path.join(target, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for d in [os.path.join(base, "src", "main")] + dirs:
        if os.path.isdir(os.path.join(d, "assets")):
            shutil.copytree(os.path.join(d, "assets"), assets, dirs_exist_ok=True)

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(target, "r-symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--max-res-version", "29",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(base, "src", "main", "res"), "-S", os.path.join(base, "stubs", "res")]
    # aapt1 has no attribute for android:lStar (API 31): a local one stands in for it
    lstar = os.path.join(target, "lstar", "res", "values")
    os.makedirs(lstar, exist_ok=True)
    open(os.path.join(lstar, "attrs.xml"), "w").write(
        '<resources><attr name="android_lStar" format="float"/></resources>\n')
    for d in dirs + [os.path.join(target, "lstar")]:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-A", assets, "-J", gen, "--output-text-symbols", symbols,
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)

    values = {}
    for line in open(os.path.join(symbols, "R.txt")):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        values[(typ, name)] = (kind, value)
    for d in dirs:
        rtxt, manifest = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if package == APP:
            continue
        types = {}
        for line in open(rtxt):
            kind, typ, name, _ = line.rstrip("\n").split(" ", 3)
            if (typ, name) in values:
                types.setdefault(typ, []).append((name,) + values[(typ, name)])
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as out:
            out.write(f"package {package};\n\npublic final class R {{\n")
            for typ in sorted(types):
                out.write(f"  public static final class {typ} {{\n")
                for name, kind, value in types[typ]:
                    out.write(f"    public static final {kind} {name} = {value};\n")
                out.write("  }\n")
            out.write("}\n")

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write(f"android_merged_manifest={os.path.join(base, 'src', 'main', 'AndroidManifest.xml')}\n")
        out.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        out.write(f"android_custom_package={APP}\n")


if __name__ == "__main__":
    sys.exit(main())
