#!/usr/bin/env python3
"""Finds which files of a checkout compile: kotlinc then javac over src/main/java less the excluded
files (build-excluded.txt less the candidates given), dropping files with errors until clean.
usage: trybuild.py ROOT [--all] [candidate paths relative to ROOT ...]
  --all: try every file of build-excluded.txt whose reason is 'pending' or 'library copy called'.
Prints per dropped file its first errors; writes ROOT/target/trybuild.txt (path<TAB>error) of the
files that still fail. Needs `mvn -q generate-sources` run once in ROOT (for target/classes, R)."""
# A developer's tool for growing the build: it finds which files of build-excluded.txt now compile.
import os, re, subprocess, sys, glob, time, tempfile
ROOT=os.path.abspath(sys.argv[1]); T=ROOT+'/target'
args=sys.argv[2:]
if not os.path.exists(T+'/cp.txt'):
    subprocess.run('mvn -B -ntp -q dependency:build-classpath -Dmdep.outputFile=target/cp-all.txt -Dmdep.includeScope=compile >/dev/null && tr ":" "\\n" < target/cp-all.txt | grep -v "\\.aar$" | paste -sd: > target/cp.txt',shell=True,cwd=ROOT)
cp=open(T+'/cp.txt').read().strip()
KPOM='<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kc</artifactId><version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>2.2.21</version></dependency></dependencies></project>'
if not os.path.exists(T+'/kotlinc/cp.txt'):
    os.makedirs(T+'/kotlinc',exist_ok=True); open(T+'/kotlinc/pom.xml','w').write(KPOM)
    subprocess.run('mvn -B -ntp -q dependency:build-classpath -Dmdep.outputFile=cp.txt >/dev/null',shell=True,cwd=T+'/kotlinc')
kcp=open(T+'/kotlinc/cp.txt').read().strip()
lines=[l.split('\t') for l in open(ROOT+'/build-excluded.txt').read().splitlines() if l and not l.startswith('#')]
excluded={l[0] for l in lines}
cands=set(a for a in args if a!='--all')
if '--all' in args: cands|={l[0] for l in lines if l[1].startswith(('pending','library copy called'))}
excluded-=cands
srcs=[]
for d,_,fs in os.walk(ROOT+'/src/main/java'):
    for f in fs: srcs.append(os.path.relpath(os.path.join(d,f),ROOT))
gen=glob.glob(T+'/generated-sources/aapt/**/*.java',recursive=True)
extra=[p for p in glob.glob(ROOT+'/stubs/android/**/*.*',recursive=True) if p.endswith(('.java','.kt'))]
tmp=tempfile.mkdtemp()
def rel(p):
    p=os.path.abspath(os.path.join(ROOT,p))
    return os.path.relpath(p,ROOT) if p.startswith(ROOT+'/src/main/java') else None
failed={}
while True:
    live=[ROOT+'/'+s for s in srcs if s not in excluded]
    subprocess.run(['rm','-rf',tmp+'/k',tmp+'/j']); os.makedirs(tmp+'/k'); os.makedirs(tmp+'/j')
    open(tmp+'/kargs','w').write('\n'.join(live+gen+extra))
    r=subprocess.run(['java','-Xmx3g','-cp',kcp,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17',
        '-Xnullability-annotations=@android.annotation:warn',
        '-Xplugin='+T+'/kotlin-plugins/kotlin-compose-compiler-plugin-embeddable-2.2.21.jar',
        '-Xplugin='+T+'/kotlin-plugins/kotlin-parcelize-compiler-2.2.21.jar',
        '-cp',T+'/classes:'+cp,'-d',tmp+'/k','@'+tmp+'/kargs'],capture_output=True,text=True,cwd=ROOT)
    out=r.stdout+r.stderr
    bad={}
    for m in re.finditer(r'^(\S+?\.(?:kt|java)):(\d+):\d+: error: (.*)$',out,re.M):
        p=rel(m.group(1))
        if p: bad.setdefault(p,[]).append(m.group(2)+': '+m.group(3))
    if r.returncode!=0 and not bad: print(out[-3000:]); sys.exit(1)
    if not bad:
        java=[f for f in live if f.endswith('.java')]+gen+[f for f in extra if f.endswith('.java')]
        open(tmp+'/jargs','w').write('\n'.join(java))
        r=subprocess.run(['javac','--release','17','-proc:none','-nowarn','-Xmaxerrs','100000','-encoding','UTF-8','-cp',tmp+'/k:'+T+'/classes:'+cp,'-d',tmp+'/j','@'+tmp+'/jargs'],capture_output=True,text=True,cwd=ROOT)
        out=r.stdout+r.stderr
        for m in re.finditer(r'^(/\S+?\.java):(\d+): error: (.*)\n(?:.*\n.*\n)?(?:  symbol: +(.*)\n)?',out,re.M):
            p=rel(m.group(1))
            if p: bad.setdefault(p,[]).append(m.group(2)+': '+m.group(3)+' '+(m.group(4) or ''))
        if r.returncode!=0 and not bad: print(out[-3000:]); sys.exit(1)
        if not bad: break
    for p,es in bad.items():
        excluded.add(p); failed[p]=es
        if p in cands or not cands: print('DROP',p,'|',' || '.join(es[:4])[:600],flush=True)
        else: print('DROP (not a candidate)',p,'|',' || '.join(es[:2])[:300],flush=True)
with open(T+'/trybuild.txt','w') as f:
    for p in sorted(failed): f.write(p+'\t'+failed[p][0]+'\n')
ok=sorted(c for c in cands if c not in excluded)
print('COMPILES (%d of %d candidates):'%(len(ok),len(cands))); [print('  '+c) for c in ok]
