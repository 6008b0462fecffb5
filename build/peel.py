#!/usr/bin/env python3
"""Finds the largest set of sources that compiles by removing the files that have errors,
Kotlin first, then Java, until both pass; with --write it rewrites build/left-out-of-build.txt.
Needs two class paths (after `mvn install -pl build/android-libs`):
  PEEL_CP: `mvn -q dependency:build-classpath -pl build/android-libs -Dmdep.outputFile=F`, plus
           ":target/android-libs/classes" appended;
  PEEL_KC: the class path of org.jetbrains.kotlin:kotlin-compiler-embeddable at the build's version.
Logs of every round go to PEEL_TMP (peel-kotlin-N.log, peel-java-N.log)."""
import os, re, subprocess, sys, shutil, glob
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
KC = open(os.environ.get("PEEL_KC", "/work/tools/kc-cp.txt")).read().strip()
CP = open(os.environ.get("PEEL_CP", "/work/tools/cp.txt")).read().strip()
os.chdir(ROOT)
T = os.environ.get("PEEL_TMP", "/tmp/peel-%d" % os.getpid()); os.makedirs(T, exist_ok=True); print("logs in", T)
def all_sources():
    out = []
    for base in ("src/main/java", "stubs", T+"/proto"):
        for dp, dn, fn in os.walk(base):
            for f in fn:
                if f.endswith((".java", ".kt")):
                    out.append(os.path.join(dp, f))
    return out
# fixed excludes: lines in left-out file starting with '!' are forced; others are recomputed
forced = []
lo = "build/left-out-of-build.txt"
srcs = [s for s in all_sources()]
# protoc output
os.makedirs(T+"/proto", exist_ok=True)
subprocess.run(["protoc", "--proto_path=src/main/proto", "--java_out=lite:"+T+"/proto"] + glob.glob("src/main/proto/*.proto"), check=True)
srcs = all_sources()
R = glob.glob(os.environ.get("PEEL_R", "target/android-libs/generated-sources/r") + "/**/*.java", recursive=True)
keep = set(srcs)
# files that must stay out whatever compiles: a second copy of a class under the same name
if os.path.exists("build/left-out-forced.txt"):
    for l in open("build/left-out-forced.txt"):
        l = l.strip()
        if l and not l.startswith("#"):
            keep.discard("src/main/java/" + l)
if "--from-current" in sys.argv and os.path.exists(lo):
    for l in open(lo):
        l = l.strip()
        if l and not l.startswith("#"):
            keep.discard("src/main/java/" + l)
def err_files(out, exts):
    fs = set()
    for m in re.finditer(r"^(?:e: )?(?:file://)?([^\s:]+\.(?:kt|java)):\d+(?::\d+)?:? error", out, re.M):
        fs.add(os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT))
    return fs
it = 0
while True:
    it += 1
    keep = {f for f in keep if os.path.exists(f)}
    kts = sorted(f for f in keep if f.endswith(".kt"))
    javas = sorted(f for f in keep if f.endswith(".java"))
    shutil.rmtree(T+"/peel-out", ignore_errors=True); os.makedirs(T+"/peel-out/k"); os.makedirs(T+"/peel-out/j")
    changed = False
    if kts:
        with open(T+"/peel-args", "w") as f:
            f.write("\n".join(["-no-stdlib", "-no-reflect", "-jvm-target", "17", "-Xjvm-default=all-compatibility", "-d", T+"/peel-out/k", "-cp", CP] + [os.path.abspath(x) for x in kts + javas + R]))
        p = subprocess.run(["java", "-Xmx6g", "-cp", KC, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@"+T+"/peel-args"], capture_output=True, text=True)
        out = p.stdout + p.stderr
        open(T+"/peel-kotlin.log", "w").write(out); open(T+"/peel-kotlin-%d.log" % it, "w").write(out)
        bad = {f for f in err_files(out, ".kt") if f.endswith(".kt")} & keep
        print(f"[{it}] kotlin: {len(kts)} files, {len(bad)} with errors, rc={p.returncode}", flush=True)
        if bad:
            keep -= bad; continue
        if p.returncode != 0:
            print(out[-3000:]); sys.exit(1)
    with open(T+"/peel-jargs", "w") as f:
        f.write("\n".join(["-nowarn", "-proc:none", "-Xmaxerrs", "100000", "--release", "17", "-d", T+"/peel-out/j", "-cp", CP + ":" + T + "/peel-out/k"] + [os.path.abspath(x) for x in javas + R]))
    p = subprocess.run(["javac", "-J-Xmx6g", "@"+T+"/peel-jargs"], capture_output=True, text=True)
    out = p.stdout + p.stderr
    open(T+"/peel-java.log", "w").write(out); open(T+"/peel-java-%d.log" % it, "w").write(out)
    bad = err_files(out, ".java") & keep
    print(f"[{it}] java: {len(javas)} files, {len(bad)} with errors, rc={p.returncode}", flush=True)
    if bad:
        keep -= bad; continue
    if p.returncode != 0:
        print(out[-3000:]); sys.exit(1)
    break
left = sorted(os.path.relpath(f, "src/main/java") for f in set(srcs) - keep if f.startswith("src/main/java/"))
print("compiles:", len([k for k in keep if k.startswith("src/main/java")]), "left out:", len(left))
open(T+"/left.txt", "w").write("".join(l + "\n" for l in left))
if "--write" in sys.argv:
    open(lo, "w").write("".join(l + "\n" for l in left))
