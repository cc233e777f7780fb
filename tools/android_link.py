"""Helpers of tools/android-resources.sh.

merge PKG APP_MANIFEST OUT LIB_MANIFEST...: the app manifest with each library's
    <uses-permission> and <application> children added (${applicationId} filled in).
r R_TXT OUT_DIR PKG AAR_DIR...: an R.java for each library package, holding the symbols
    of that library's R.txt with the values that aapt gave them in the app (R_TXT).
"""
import os, re, sys


def merge(pkg, app, out, libs):
    text = open(app).read()
    perms, children = [], []
    for lib in libs:
        if not os.path.exists(lib):
            continue
        m = open(lib).read().replace("${applicationId}", pkg)
        for p in re.findall(r"<uses-permission\b[^>]*?/>", m, re.S):
            name = re.search(r'android:name="([^"]*)"', p).group(1)
            if name not in text and name not in "".join(perms):
                perms.append(p)
        a = re.search(r"<application\b[^>]*?(?<!/)>(.*)</application>", m, re.S)
        if a:
            children.append(a.group(1))
    text = re.sub(r"(<application\b)", "\n".join(perms) + r"\n    \1", text, count=1)
    text = text.replace("</application>", "\n".join(children) + "\n    </application>", 1)
    open(out, "w").write(text)


def r_files(r_txt, out_dir, app_pkg, aar_dirs):
    values = {}
    for line in open(r_txt):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        values[(typ, name)] = (kind, value)
    by_pkg = {}
    for d in aar_dirs:
        lib_r, manifest = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if not (os.path.exists(lib_r) and os.path.exists(manifest)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if pkg == app_pkg:
            continue
        syms = by_pkg.setdefault(pkg, {})
        for line in open(lib_r):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                syms.setdefault(parts[1], set()).add(parts[2])
    for pkg, syms in by_pkg.items():
        lines = ["package %s;" % pkg, "", "public final class R {"]
        for typ in sorted(syms):
            lines.append("  public static final class %s {" % typ)
            for name in sorted(syms[typ]):
                kind, value = values[(typ, name)]
                java = "int[]" if kind == "int[]" else "int"
                lines.append("    public static final %s %s = %s;" % (java, name, value))
            lines.append("  }")
        lines.append("}")
        path = os.path.join(out_dir, *pkg.split("."))
        os.makedirs(path, exist_ok=True)
        open(os.path.join(path, "R.java"), "w").write("\n".join(lines) + "\n")


if __name__ == "__main__":
    if sys.argv[1] == "merge":
        merge(sys.argv[2], sys.argv[3], sys.argv[4], sys.argv[5:])
    else:
        r_files(sys.argv[2], sys.argv[3], sys.argv[4], sys.argv[5:])
