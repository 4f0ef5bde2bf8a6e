// The Android part of the Maven build, run at generate-sources as a single-file program:
//   java tools/AndroidStage.java <basedir> <target> <app.package>
// 1. unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes);
// 2. stages each AAR's res with the fixes that Debian's aapt v1 needs, and the app's res with
//    res/navigation moved to a type aapt knows, plus a generated values/public.xml that pins every
//    resource named in the code's id tables (unnamed/*Ids.java, LayoutResources) at its number;
// 3. links them all with aapt against framework-res.apk into target/app-resources.ap_ and R.java;
// 4. writes R classes for the other app packages and for each library package from its R.txt;
// 5. copies the sources that are in the build (all but those in build-excluded.txt) to target/src.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs the whole Android staging as static steps in main that share the project and build paths in
 * base and target. Class unpacking and the source copy run on every call; everything after them
 * runs only when the stamp differs from aapt.stamp. loadFrameworkNames must fill frameworkNames
 * before any resource is staged, because known() filters every android: attribute and reference
 * against it. The staged res must all exist before writePublic scans them, and aapt must have
 * written R.java and R.txt before writeRClasses reads them. The stamp file is written last, so a
 * run that throws leaves the old stamp and the aapt part runs again next time.
 */
public class AndroidStage {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String NAV_TYPE = "transition";
    /**
     * Project directory and build output directory, set first thing in main; every path helper
     * resolves against them.
     */
    static Path base, target;
    /**
     * Holds "type/name" entries such as "attr/textColor"; until loadFrameworkNames fills it,
     * known() is false for everything.
     */
    static Set<String> frameworkNames = new HashSet<>();

    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]);
        target = Paths.get(a[1]);
        String appPackage = a[2];
        List<Path> main = aars("aar-main.txt"), test = aars("aar-test.txt");
        // An AAR on both lists is unpacked only into target/classes.
        test.removeAll(main);
        for (Path aar : main) unpack(aar, target.resolve("classes"));
        for (Path aar : test) unpack(aar, target.resolve("test-classes"));
        // Runs before the stamp check, so target/src is kept in step even when aapt is skipped.
        copySources();
        String stamp = stamp(main);
        Path stampFile = target.resolve("aapt.stamp");
        // Nothing among the AAR list, app res, manifest, id tables or this tool changed since the
        // last successful link, so the link is skipped.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) return;
        // Must precede stageLibrary, whose fixes consult known().
        loadFrameworkNames();
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path appRes = target.resolve("res-stage/app/res");
        stageApp(appRes);
        List<Path> libRes = new ArrayList<>();
        for (Path aar : main) {
            Path res = dir(aar).resolve("res");
            // AARs without a res folder add no -S directory.
            if (!Files.isDirectory(res)) continue;
            Path out = target.resolve("res-stage/" + dir(aar).getFileName() + "/res");
            stageLibrary(res, out);
            libRes.add(out);
        }
        // Must follow all staging, because it decides which ids to pin from the files just staged.
        writePublic(appRes, libRes);
        // The app's res goes first; aapt lets the first -S directory win on a clash, so app
        // resources override library ones.
        cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // --output-text-symbols puts R.txt into target, where writeRClasses reads it; -J puts the
        // app's R.java under gen.
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", gen.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("app-resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeRClasses(appPackage, main, gen);
        Files.writeString(stampFile, stamp);
    }

    /**
     * Reads a pathSeparator-joined list of AAR paths; a missing file gives an empty list that
     * stays mutable for removeAll.
     */
    static List<Path> aars(String file) throws IOException {
        Path f = target.resolve(file);
        if (!Files.exists(f)) return new ArrayList<>();
        return Arrays.stream(Files.readString(f).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Strips only a trailing .aar, e.g. lib-1.2.aar becomes target/aar/lib-1.2.
     */
    static Path dir(Path aar) {
        return target.resolve("aar/" + aar.getFileName().toString().replaceAll("\\.aar$", ""));
    }

    /** Unzips the AAR once, then its classes.jar and libs/*.jar into the given class folder. */
    static void unpack(Path aar, Path classes) throws IOException {
        // The marker is per class folder (.unpacked-classes or .unpacked-test-classes), so one AAR
        // can be unpacked for both.
        Path d = dir(aar), done = d.resolve(".unpacked-" + classes.getFileName());
        if (Files.exists(done)) return;
        // The whole AAR is extracted, which also provides res, R.txt and AndroidManifest.xml for
        // the later steps.
        unzip(Files.newInputStream(aar), d, n -> true);
        List<Path> jars = new ArrayList<>(List.of(d.resolve("classes.jar")));
        if (Files.isDirectory(d.resolve("libs"))) try (Stream<Path> s = Files.list(d.resolve("libs"))) {
            s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add);
        }
        for (Path jar : jars) {
            // Manifests, module-info, versioned multi-release entries and signature files are kept
            // out of the shared class folder.
            if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes, n -> !n.equals("META-INF/MANIFEST.MF")
                    && !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/")
                    && !n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)"));
        }
        // The marker is written only after every jar is extracted, so an interrupted unpack is
        // redone.
        Files.writeString(done, "");
    }

    interface NameFilter { boolean keep(String name); }

    static void unzip(InputStream in, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path would fall outside the target folder are skipped,
                // as are directories.
                if (e.isDirectory() || !out.startsWith(to) || !filter.keep(e.getName())) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes from the zip stream.
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The sources in the build: every file under src/main/java but those build-excluded.txt names. */
    static void copySources() throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-excluded.txt");
        if (Files.exists(list)) for (String line : Files.readAllLines(list)) {
            // Only the first tab-separated column is a path; blank lines and lines starting with #
            // are ignored.
            String path = line.split("\t")[0].trim();
            if (!path.isEmpty() && !path.startsWith("#")) excluded.add(path);
        }
        Path src = base.resolve("src/main/java"), out = target.resolve("src");
        Set<Path> kept = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Excluded paths are relative to base, e.g. src/main/java/a/B.java.
                if (excluded.contains(base.relativize(f).toString())) continue;
                Path o = out.resolve(src.relativize(f));
                kept.add(o);
                // COPY_ATTRIBUTES below keeps the copy's modified time equal to the source's, so
                // an unchanged file is skipped here.
                if (Files.exists(o) && Files.getLastModifiedTime(o).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(o.getParent());
                Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Deletes copies whose source was removed or newly excluded; empty directories are left in
        // place.
        if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) if (!kept.contains(f)) Files.delete(f);
        }
    }

    /**
     * The AAR list followed by the newest modified time in each watched path; a change to any
     * watched file changes the string.
     */
    static String stamp(List<Path> aars) throws IOException {
        StringBuilder b = new StringBuilder(aars.toString());
        for (String p : List.of("src/main/res", "src/main/AndroidManifest.xml", "src/main/java/unnamed", "tools/AndroidStage.java")) {
            Path f = base.resolve(p);
            if (!Files.exists(f)) continue;
            try (Stream<Path> s = Files.walk(f)) {
                // Walks include the path itself, so a bare file contributes its own time and an
                // empty tree still yields the directory's.
                b.append(s.mapToLong(x -> x.toFile().lastModified()).max().orElse(0)).append(' ');
            }
        }
        return b.toString();
    }

    /** type/name of every framework resource, from `aapt dump resources` (cached). */
    static void loadFrameworkNames() throws Exception {
        Path cache = target.resolve("framework-res-names.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            // Captures "type/name" from each dump line, e.g. "resource 0x...
            // android:attr/textColor" gives attr/textColor; all output is read before waitFor, so
            // the process cannot stall on a full pipe.
            Matcher m = Pattern.compile("resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+)").matcher(new String(p.getInputStream().readAllBytes()));
            StringBuilder b = new StringBuilder();
            while (m.find()) b.append(m.group(1)).append('\n');
            if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
            // The cache is written only after a successful dump and is not tied to the stamp, so
            // it is reused across runs.
            Files.writeString(cache, b);
        }
        frameworkNames.addAll(Files.readAllLines(cache));
    }

    static boolean known(String type, String name) {
        return frameworkNames.contains(type + "/" + name);
    }

    /**
     * Includes the leading whitespace, so removing an attribute leaves no stray space.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([\\w]+)=\"[^\"]*\"");
    static final Pattern ANDROID_REF = Pattern.compile("@android:(\\w+)/([\\w.]+)");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([\\w.]+)\">([^<]*)</macro>\\s*");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches an android: attr inside a styleable either self-closed or with a body up to its
     * </attr>.
     */
    static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*?name=\"android:(\\w+)\"[^>/]*(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>");

    /** Copies an AAR's res, rewriting what aapt v1 and framework-res cannot take. */
    static void stageLibrary(Path res, Path out) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // First pass gathers macros from every values* file, so a macro defined in one file is
        // resolved in all the others.
        for (Path f : files) if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path o = out.resolve(res.relativize(f).toString());
            Files.createDirectories(o.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String x = Files.readString(f);
            if (f.getParent().getFileName().toString().startsWith("values")) x = fixValues(x, macros);
            // Resolves macro uses in attribute values, e.g. attr="@macro/m" becomes attr="value".
            for (Map.Entry<String, String> e : macros.entrySet()) x = x.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            // Every XML file, values included, also goes through fixXml.
            Files.writeString(o, fixXml(x));
        }
    }

    static String fixValues(String x, Map<String, String> macros) {
        // Macro definitions are removed once their values have been gathered.
        x = MACRO.matcher(x).replaceAll("");
        for (Map.Entry<String, String> e : macros.entrySet()) x = x.replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
        // Rewrites <id name="x"/> or <id name="x"></id> to the item form.
        x = x.replaceAll("<id name=\"([\\w.]+)\"\\s*(/>|></id>)", "<item type=\"id\" name=\"$1\"/>");
        // A percent dimen becomes a fraction item, e.g. <dimen name="w">50%</dimen> becomes <item
        // type="dimen" format="fraction" name="w">50%</item>.
        x = x.replaceAll("<dimen name=\"([\\w.]+)\">([-\\d.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // Style items that set an android attr the framework lacks are dropped.
        x = STYLE_ITEM.matcher(x).replaceAll(r -> known("attr", r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
        // In each declare-styleable, android: attrs are reduced to bare references, and entries
        // the framework lacks or that repeat a name are dropped.
        return STYLEABLE.matcher(x).replaceAll(s -> {
            Set<String> seen = new HashSet<>();
            String body = STYLEABLE_ANDROID_ATTR.matcher(s.group()).replaceAll(r -> known("attr", r.group(1)) && seen.add(r.group(1))
                    ? "<attr name=\"android:" + r.group(1) + "\"/>" : "");
            return Matcher.quoteReplacement(body);
        });
    }

    /** Any XML: drops android: attributes and references the framework lacks; makes each @id an @+id. */
    static String fixXml(String x) {
        x = ANDROID_ATTR.matcher(x).replaceAll(r -> known("attr", r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
        // A missing @android color is replaced by a gray literal; other missing references are
        // left as written.
        x = ANDROID_REF.matcher(x).replaceAll(r -> known(r.group(1), r.group(2)) ? Matcher.quoteReplacement(r.group())
                : r.group(1).equals("color") ? "#ff808080" : Matcher.quoteReplacement(r.group()));
        // Turns each id reference into a declaration, so an id used but defined nowhere still gets
        // created.
        return x.replace("\"@id/", "\"@+id/");
    }

    static void stageApp(Path out) throws IOException {
        // Starts from an empty stage, so files removed from src/main/res do not linger.
        deleteTree(out);
        Path res = base.resolve("src/main/res");
        // Without app res an empty folder is still made, because main passes it to aapt and
        // writePublic writes into it.
        if (!Files.isDirectory(res)) {
            Files.createDirectories(out);
            return;
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // The anchor also renames qualified folders, e.g. navigation/main.xml becomes
                // transition/main.xml and navigation-v21 becomes transition-v21.
                String rel = res.relativize(f).toString().replaceFirst("^navigation", NAV_TYPE);
                Path o = out.resolve(rel);
                Files.createDirectories(o.getParent());
                if (!f.toString().endsWith(".xml")) Files.copy(f, o);
                else Files.writeString(o, Files.readString(f).replace("@navigation/", "@" + NAV_TYPE + "/")
                        .replace("type=\"navigation\"", "type=\"" + NAV_TYPE + "\"").replace("\"@id/", "\"@+id/"));
            }
        }
    }

    /**
     * Deletes deepest paths first, since reverse order puts children before their parents.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * Maps each id-table class in src/main/java/unnamed to the resource type its fields name.
     */
    static final Map<String, String> TABLES = Map.of("LayoutResources", "layout", "ViewIds", "id",
            "DrawableIds", "drawable", "ColorResourceIds", "color", "DimensionResIds", "dimen");
    /**
     * Matches either <item type="t" ... name="n"> (group 1) or <tag name="n"> (group 2), e.g.
     * <string name="app"> gives string/app.
     */
    static final Pattern VALUE = Pattern.compile("<(?:item type=\"(\\w+)\"[^>]*|(\\w+)) name=\"([\\w.]+)\"");

    /** Pins each name of the code's id tables that exists in the staged res at the number its table holds. */
    static void writePublic(Path appRes, List<Path> libRes) throws IOException {
        Set<String> present = new HashSet<>();
        List<Path> all = new ArrayList<>(libRes);
        all.add(0, appRes);
        for (Path res : all) try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Qualifiers are cut off, e.g. drawable-hdpi gives drawable.
                String dirType = f.getParent().getFileName().toString().split("-")[0];
                // Everything from the first dot goes, so btn.9.png gives btn.
                String name = f.getFileName().toString().replaceAll("\\..*", "");
                if (!dirType.equals("values")) {
                    present.add(dirType + "/" + name);
                    continue;
                }
                Matcher m = VALUE.matcher(Files.readString(f));
                while (m.find()) present.add((m.group(1) != null ? m.group(1) : m.group(2)) + "/" + m.group(3));
            }
        }
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Pattern field = Pattern.compile("public static int (\\w+) = (\\d+);");
        // Tables are sorted by class name so public.xml comes out in the same order on every run.
        for (Map.Entry<String, String> t : new TreeMap<>(TABLES).entrySet()) {
            // Each table class must exist, or readString throws.
            Matcher m = field.matcher(Files.readString(base.resolve("src/main/java/unnamed/" + t.getKey() + ".java")));
            while (m.find()) {
                String type = t.getValue(), name = m.group(1);
                // Ids need no resource file, so each id is declared here and then pinned; other
                // types are pinned only if staged res defines them.
                if (type.equals("id")) b.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                else if (!present.contains(type + "/" + name)) continue;
                // The decimal table value is written as hex, e.g. 2131230720 becomes 0x7f080000.
                b.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, Long.parseLong(m.group(2))));
            }
        }
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/public.xml"), b.append("</resources>\n"));
    }

    /**
     * Parses R.txt lines such as "int drawable foo 0x7f080000" or "int[] styleable Foo { 0x...,
     * 0x... }"; group 1 marks an array.
     */
    static final Pattern SYMBOL = Pattern.compile("int(\\[\\])? (\\w+) (\\w+) (.*)");

    /** R for the app's other packages and each library package, with the app's linked numbers. */
    static void writeRClasses(String appPackage, List<Path> aars, Path gen) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            Matcher m = SYMBOL.matcher(line);
            // Only scalar entries are kept, keyed type/name with the linked value as text.
            if (m.matches() && m.group(1) == null) ids.put(m.group(2) + "/" + m.group(3), m.group(4));
        }
        Path appR = gen.resolve(appPackage.replace('.', '/') + "/R.java");
        String r = Files.readString(appR);
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        // Takes the field block of the renamed navigation class from the app's R.java.
        Matcher t = Pattern.compile("public static final class " + NAV_TYPE + " \\{(.*?)\\n    }", Pattern.DOTALL).matcher(r);
        if (t.find()) nav.append(t.group(1)).append('\n');
        // Appends a navigation class with the same fields before the last brace; with no match it
        // is empty.
        r = r.substring(0, r.lastIndexOf('}')) + nav + "    }\n}\n";
        Files.writeString(appR, r);
        // Gives the package unnamed a copy of the app R under its own package line.
        for (String pkg : List.of("unnamed")) write(gen, pkg, r.replaceFirst("package [\\w.]+;", "package " + pkg + ";"));
        Map<String, Map<String, List<String>>> packages = new TreeMap<>();
        for (Path aar : aars) {
            Path txt = dir(aar).resolve("R.txt"), manifest = dir(aar).resolve("AndroidManifest.xml");
            if (!Files.exists(txt) || !Files.exists(manifest)) continue;
            Matcher pm = Pattern.compile("package=\"([\\w.]+)\"").matcher(Files.readString(manifest));
            // A library sharing the app's package is skipped, since the app R already serves it.
            if (!pm.find() || pm.group(1).equals(appPackage)) continue;
            // Libraries declaring the same package are merged into one R.
            Map<String, List<String>> types = packages.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
            libraryFields(Files.readAllLines(txt), ids, types);
        }
        for (Map.Entry<String, Map<String, List<String>>> p : packages.entrySet()) {
            StringBuilder b = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> type : p.getValue().entrySet()) {
                b.append("    public static final class ").append(type.getKey()).append(" {\n");
                // Drops identical field lines that come from merged libraries while keeping their
                // order.
                for (String f : new LinkedHashSet<>(type.getValue())) b.append("        public static ").append(f).append(";\n");
                b.append("    }\n");
            }
            write(gen, p.getKey(), b.append("}\n").toString());
        }
    }

    /** Fields of a library R.txt: plain ids from the app's R.txt (0 when absent), styleables rebuilt. */
    static void libraryFields(List<String> lines, Map<String, String> ids, Map<String, List<String>> types) {
        for (int i = 0; i < lines.size(); i++) {
            Matcher m = SYMBOL.matcher(lines.get(i));
            if (!m.matches()) continue;
            String type = m.group(2), name = m.group(3);
            List<String> out = types.computeIfAbsent(type, k -> new ArrayList<>());
            if (m.group(1) == null) {
                // Plain styleable indexes are skipped here and are rebuilt below with their array.
                if (!type.equals("styleable")) out.add("int " + name + " = " + ids.getOrDefault(type + "/" + name, "0"));
                continue;
            }
            // The library's own array values, which give the framework ids of android_ children.
            String[] old = m.group(4).replaceAll("[{}\\s]", "").split(",");
            List<String[]> children = new ArrayList<>();  // {child name, attr id}
            // Children are the scalar styleable lines directly after the array whose names start
            // with its name and an underscore.
            for (int j = i + 1; j < lines.size(); j++) {
                Matcher c = SYMBOL.matcher(lines.get(j));
                if (!c.matches() || c.group(1) != null || !c.group(2).equals("styleable") || !c.group(3).startsWith(name + "_")) break;
                String child = c.group(3).substring(name.length() + 1);
                // An android_ child keeps the framework id at its library index; any other child
                // takes the app's linked attr id, or 0.
                String id = child.startsWith("android_") ? old[Integer.parseInt(c.group(4).trim())]
                        : ids.getOrDefault("attr/" + child, "0");
                children.add(new String[]{child, id});
            }
            // Ids are sorted ascending and indexes reassigned, e.g. a at 0x7f040002 and
            // android_text at 0x0101014f give { 0x0101014f, 0x7f040002 }, android_text = 0 and a =
            // 1.
            children.sort(Comparator.comparingLong(c -> Long.decode(c[1])));
            out.add("int[] " + name + " = { " + children.stream().map(c -> c[1]).collect(Collectors.joining(", ")) + " }");
            for (int k = 0; k < children.size(); k++) out.add("int " + name + "_" + children.get(k)[0] + " = " + k);
        }
    }

    /**
     * Writes gen/<package path>/R.java, creating folders as needed and overwriting any earlier
     * file.
     */
    static void write(Path gen, String pkg, String text) throws IOException {
        Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, text);
    }
}
