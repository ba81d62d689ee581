/*
 * The build's Android resource step (run by Maven in generate-sources as `java tools/AndroidRes.java BASEDIR BUILDDIR`).
 * There is no Android Gradle plugin here, so this does its part with Debian's aapt (v1):
 *  1. unpacks every AAR listed in BUILDDIR/aar-classpath.txt: classes.jar and libs/*.jar into BUILDDIR/classes,
 *     res into BUILDDIR/aar/NAME/res, rewritten where aapt v1 cannot read AAPT2-only syntax;
 *  2. pins the ids of the committed R.java files (src/main/java/**\/R.java) through a public.xml;
 *  3. runs `aapt package` over the app's res, then each AAR's res, into BUILDDIR/resources.ap_;
 *  4. writes R.java for the manifest package, for each package that has a committed R.java, and for each AAR package
 *     (that AAR's names only) into BUILDDIR/generated-sources/aapt;
 *  5. writes BUILDDIR/test-classes/com/android/tools/test_config.properties, which tells Robolectric where the
 *     merged manifest and the resource apk are.
 */

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final int MAX_API = 29; // framework-res.apk's level
    static Path base, build;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        Path classes = build.resolve("classes");
        Files.createDirectories(classes);
        List<Path> aars = new ArrayList<>();
        String androidAll = null;
        for (String p : read(build.resolve("aar-classpath.txt")).trim().split(File.pathSeparator)) {
            if (p.endsWith(".aar")) aars.add(Paths.get(p));
            else if (p.contains("android-all")) androidAll = p;
        }
        Set<String> frameworkAttrs = frameworkAttrs();
        Map<String, Integer> runtimeAndroidAttrs = androidAllAttrs(androidAll);
        List<Path> aarRes = new ArrayList<>();
        Map<String, List<Path>> aarPackages = new LinkedHashMap<>(); // package -> R.txt files
        Map<String, Set<String>> removedAttrs = new HashMap<>();       // styleable -> android attrs dropped
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = build.resolve("aar").resolve(name);
            Path stamp = dir.resolve(".unpacked");
            if (!Files.exists(stamp)) {
                deleteTree(dir);
                unzip(usesSupportLibrary(aar) ? jetify(aar) : aar, dir, e -> true);
                for (Path jar : jarsOf(dir)) unzip(jar, classes, e -> !e.startsWith("META-INF"));
                if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"), frameworkAttrs);
                Files.writeString(stamp, "");
            }
            Path removed = dir.resolve("removed-attrs.txt");
            if (Files.exists(removed))
                for (String l : Files.readAllLines(removed)) {
                    String[] kv = l.split(" ");
                    removedAttrs.computeIfAbsent(kv[0], k -> new TreeSet<>()).add(kv[1]);
                }
            if (Files.isDirectory(dir.resolve("res"))) aarRes.add(dir.resolve("res"));
            Path rtxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                if (m.find()) aarPackages.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
            }
        }

        // The app's own ids and the pins taken from the committed R classes.
        Path appRes = base.resolve("src/main/res");
        Path extra = build.resolve("aapt1-app-ids/res/values");
        Files.createDirectories(extra);
        Map<String, Set<String>> defined = definedNames(appRes);
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : defined.getOrDefault("id", Set.of()))
            ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(extra.resolve("ids.xml"), ids.append("</resources>\n").toString());
        Map<String, String> styleNames = new HashMap<>();
        for (String s : defined.getOrDefault("style", Set.of())) styleNames.put(s.replace('.', '_'), s);
        List<Path> committed;
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            committed = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
        Set<String> committedPackages = new LinkedHashSet<>();
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<String> pinned = new HashSet<>();
        Pattern field = Pattern.compile("public static (?:final )?int (\\w+) *= *(0x[0-9a-fA-F]+|-?\\d+);");
        for (Path r : committed) {
            String src = read(r);
            Matcher pk = Pattern.compile("package ([\\w.]+);").matcher(src);
            if (pk.find()) committedPackages.add(pk.group(1));
            String type = null;
            for (String line : src.split("\n")) {
                Matcher t = Pattern.compile("public static (?:final )?class (\\w+)").matcher(line);
                if (t.find()) { type = t.group(1); continue; }
                Matcher f = field.matcher(line);
                if (type == null || !f.find() || type.equals("attr") || type.equals("anim") || type.equals("styleable")) continue;
                int value = (int) Long.decode(f.group(2)).longValue();
                if ((value >>> 24) != 0x7f || ((value >> 16) & 0xff) == 0x01) continue;
                String name = type.equals("style") ? styleNames.get(f.group(1)) : f.group(1);
                if (name == null || !defined.getOrDefault(type, Set.of()).contains(name)) continue;
                if (pinned.add(type + "/" + name))
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, value));
            }
        }
        Files.writeString(extra.resolve("public.xml"), pub.append("</resources>\n").toString());

        // aapt
        Path scratch = build.resolve("aapt-r-scratch");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        String manifestPath = base.resolve("src/main/AndroidManifest.xml").toString();
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "-m",
                "-J", scratch.toString(), "-M", manifestPath, "-I", FRAMEWORK,
                "-F", build.resolve("resources.ap_").toString(), "--output-text-symbols", build.toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        cmd.add("-S"); cmd.add(extra.getParent().toString());
        for (Path r : aarRes) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // R classes
        RTable table = RTable.read(build.resolve("R.txt"), removedAttrs, runtimeAndroidAttrs);
        Path gen = build.resolve("generated-sources/aapt");
        deleteTree(gen);
        String manifestPackage = matchOne(read(base.resolve("src/main/AndroidManifest.xml")), "package=\"([^\"]+)\"");
        Set<String> full = new LinkedHashSet<>();
        full.add(manifestPackage);
        full.addAll(committedPackages);
        for (String pkg : full) writeR(gen, pkg, table, null, true);
        for (Map.Entry<String, List<Path>> e : aarPackages.entrySet()) {
            if (full.contains(e.getKey())) continue;
            Set<String> names = new HashSet<>();
            for (Path rtxt : e.getValue())
                for (String l : Files.readAllLines(rtxt)) {
                    String[] w = l.split(" ");
                    if (w.length >= 3) names.add(w[1] + "/" + w[2]);
                }
            writeR(gen, e.getKey(), table, names, false);
        }

        // Robolectric's pointer to the manifest and the resource apk
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifestPath + "\nandroid_resource_apk="
                + build.resolve("resources.ap_") + "\nandroid_custom_package=" + manifestPackage + "\n");
    }

    // ---------------------------------------------------------------- R.txt and R.java
    static class RTable {
        final Map<String, Map<String, Integer>> ints = new TreeMap<>();   // type -> name -> value
        final Map<String, int[]> styleables = new TreeMap<>();
        final Map<String, List<String>> styleableAttrs = new TreeMap<>(); // styleable -> attr names, in array order

        static RTable read(Path rtxt, Map<String, Set<String>> removed, Map<String, Integer> androidAttrs) throws IOException {
            RTable t = new RTable();
            Map<String, Map<Integer, String>> childIndex = new HashMap<>();
            for (String l : Files.readAllLines(rtxt)) {
                String[] w = l.split(" ", 4);
                if (w.length < 4) continue;
                if (w[0].equals("int[]")) {
                    String body = w[3].replaceAll("[{}\\s]", "");
                    t.styleables.put(w[2], body.isEmpty() ? new int[0]
                            : Arrays.stream(body.split(",")).mapToInt(v -> (int) Long.decode(v).longValue()).toArray());
                } else if (w[1].equals("styleable")) {
                    String styleable = t.styleableOf(w[2]);
                    if (styleable != null)
                        childIndex.computeIfAbsent(styleable, k -> new TreeMap<>()).put(Integer.decode(w[3]),
                                w[2].substring(styleable.length() + 1));
                } else {
                    t.ints.computeIfAbsent(w[1], k -> new TreeMap<>()).put(w[2], (int) Long.decode(w[3]).longValue());
                }
            }
            for (Map.Entry<String, int[]> e : t.styleables.entrySet()) {
                Map<Integer, String> idx = childIndex.getOrDefault(e.getKey(), Map.of());
                List<long[]> pairs = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (int i = 0; i < e.getValue().length; i++) names.add(idx.get(i));
                // put back the android: attrs that framework-res (API 29) lacks but the runtime (android-all) has
                for (String a : removed.getOrDefault(e.getKey(), Set.of()))
                    if (androidAttrs.containsKey(a) && !names.contains("android_" + a)) {
                        names.add("android_" + a);
                        e.setValue(Arrays.copyOf(e.getValue(), e.getValue().length + 1));
                        e.getValue()[e.getValue().length - 1] = androidAttrs.get(a);
                    }
                Integer[] order = new Integer[names.size()];
                for (int i = 0; i < order.length; i++) order[i] = i;
                int[] vals = e.getValue();
                Arrays.sort(order, Comparator.comparingLong(i -> vals[i] & 0xffffffffL));
                int[] sorted = new int[order.length];
                List<String> sortedNames = new ArrayList<>();
                for (int i = 0; i < order.length; i++) { sorted[i] = vals[order[i]]; sortedNames.add(names.get(order[i])); }
                e.setValue(sorted);
                t.styleableAttrs.put(e.getKey(), sortedNames);
            }
            return t;
        }

        String styleableOf(String child) {
            String best = null;
            for (String s : styleables.keySet())
                if (child.startsWith(s + "_") && (best == null || s.length() > best.length())) best = s;
            return best;
        }
    }

    static void writeR(Path gen, String pkg, RTable t, Set<String> only, boolean fin) throws IOException {
        String mod = fin ? "public static final " : "public static ";
        StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidRes.java from aapt's R.txt. Do not edit. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        Set<String> types = new TreeSet<>(t.ints.keySet());
        types.add("styleable");
        for (String type : types) {
            StringBuilder body = new StringBuilder();
            if (type.equals("styleable")) {
                for (Map.Entry<String, int[]> e : t.styleables.entrySet()) {
                    if (only != null && !only.contains("styleable/" + e.getKey())) continue;
                    body.append("    ").append(mod).append("int[] ").append(e.getKey()).append(" = {");
                    body.append(Arrays.stream(e.getValue()).mapToObj(v -> String.format("0x%08x", v)).collect(Collectors.joining(", ")));
                    body.append("};\n");
                    List<String> names = t.styleableAttrs.get(e.getKey());
                    for (int i = 0; i < names.size(); i++)
                        if (names.get(i) != null)
                            body.append("    ").append(mod).append("int ").append(e.getKey()).append('_').append(names.get(i))
                                    .append(" = ").append(i).append(";\n");
                }
            } else {
                for (Map.Entry<String, Integer> e : t.ints.get(type).entrySet()) {
                    if (only != null && !only.contains(type + "/" + e.getKey())) continue;
                    body.append("    ").append(mod).append("int ").append(e.getKey())
                            .append(String.format(" = 0x%08x;\n", e.getValue()));
                }
            }
            if (body.length() > 0)
                sb.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n");
        }
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n").toString());
    }

    // ---------------------------------------------------------------- names the app's res defines
    static Map<String, Set<String>> definedNames(Path res) throws IOException {
        Map<String, Set<String>> d = new HashMap<>();
        if (!Files.isDirectory(res)) return d;
        Pattern value = Pattern.compile("<(string-array|integer-array|string|color|dimen|integer|bool|style|array|plurals|attr|declare-styleable|item|drawable|fraction)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
        Pattern type = Pattern.compile("\\btype=\"(\\w+)\"");
        Pattern plusId = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString().split("-")[0];
                String file = f.getFileName().toString();
                String text = file.endsWith(".xml") ? read(f) : "";
                if (dir.equals("values")) {
                    Matcher m = value.matcher(text);
                    while (m.find()) {
                        String tag = m.group(1);
                        if (tag.equals("item")) {
                            Matcher ty = type.matcher(m.group(2) + m.group(4));
                            if (!ty.find()) continue;
                            tag = ty.group(1);
                        }
                        if (tag.endsWith("-array")) tag = "array";
                        if (tag.equals("declare-styleable")) tag = "styleable";
                        d.computeIfAbsent(tag, k -> new HashSet<>()).add(m.group(3));
                    }
                } else {
                    d.computeIfAbsent(dir, k -> new HashSet<>()).add(file.substring(0, file.indexOf('.')));
                }
                Matcher ids = plusId.matcher(text);
                while (ids.find()) d.computeIfAbsent("id", k -> new TreeSet<>()).add(ids.group(1));
            }
        }
        d.computeIfAbsent("id", k -> new TreeSet<>());
        return d;
    }

    // ---------------------------------------------------------------- AAR res rewrites for aapt v1
    static void rewriteRes(Path res, Set<String> frameworkAttrs) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) deleteTree(d);
        }
        Map<String, String> macros = new HashMap<>();
        Set<String> plusIds = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>\\s*");
        StringBuilder removed = new StringBuilder();
        for (Path f : files) {
            String t = read(f), o = t;
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            t = macro.matcher(t).replaceAll("");
            t = t.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<id name=\"(\\w+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<dimen name=\"(\\w+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            if (f.getParent().getFileName().toString().startsWith("values") && t.contains("<declare-styleable"))
                t = fixStyleables(t, frameworkAttrs, removed);
            Matcher ids = Pattern.compile("@\\+id/(\\w+)").matcher(t);
            while (ids.find()) plusIds.add(ids.group(1));
            if (!t.equals(o)) Files.writeString(f, t);
        }
        if (!macros.isEmpty())
            for (Path f : files) {
                if (!Files.exists(f)) continue;
                String t = read(f), o = t;
                for (Map.Entry<String, String> e : macros.entrySet())
                    t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                         .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
                if (!t.equals(o)) Files.writeString(f, t);
            }
        if (!plusIds.isEmpty()) {
            Files.createDirectories(res.resolve("values"));
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : plusIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(res.resolve("values/aapt1_ids.xml"), sb.append("</resources>\n").toString());
        }
        if (removed.length() > 0) Files.writeString(res.getParent().resolve("removed-attrs.txt"), removed.toString());
    }

    static String fixStyleables(String t, Set<String> frameworkAttrs, StringBuilder removed) {
        Matcher m = Pattern.compile("(?s)<declare-styleable name=\"(\\w+)\"([^>]*)>(.*?)</declare-styleable>").matcher(t);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String name = m.group(1), body = m.group(3);
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?\\bname=\"([\\w:]+)\"[^>]*?(/>|>.*?</attr>)").matcher(body);
            StringBuffer nb = new StringBuffer();
            while (a.find()) {
                String an = a.group(1), whole = a.group();
                String rep = whole;
                if (!seen.add(an)) rep = "";
                else if (an.startsWith("android:")) {
                    String plain = an.substring(8);
                    if (!frameworkAttrs.contains(plain)) {
                        removed.append(name).append(' ').append(plain).append('\n');
                        rep = "";
                    } else rep = "<attr name=\"" + an + "\"/>";
                }
                a.appendReplacement(nb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(nb);
            m.appendReplacement(out, Matcher.quoteReplacement("<declare-styleable name=\"" + name + "\"" + m.group(2) + ">" + nb + "</declare-styleable>"));
        }
        m.appendTail(out);
        return out.toString();
    }

    static Set<String> frameworkAttrs() throws Exception {
        Set<String> attrs = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern a = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = a.matcher(l);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
        return attrs;
    }

    /** android.R.attr of the runtime that Robolectric runs (android-all), read from its class file's constants. */
    static Map<String, Integer> androidAllAttrs(String jar) throws Exception {
        Map<String, Integer> out = new HashMap<>();
        if (jar == null) return out;
        try (java.net.URLClassLoader l = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(jar).toUri().toURL()}, null)) {
            for (java.lang.reflect.Field f : Class.forName("android.R$attr", false, l).getFields())
                if (f.getType() == int.class) out.put(f.getName(), f.getInt(null));
        }
        return out;
    }

    // ---------------------------------------------------------------- jetifier for AARs built on the support library
    static boolean usesSupportLibrary(Path aar) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; )
                if (e.getName().equals("classes.jar")) {
                    String bytes = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                    try (ZipInputStream jar = new ZipInputStream(new ByteArrayInputStream(bytes.getBytes(StandardCharsets.ISO_8859_1)))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; )
                            if (c.getName().endsWith(".class")
                                    && new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/"))
                                return true;
                    }
                }
        }
        return false;
    }

    static Path jetify(Path aar) throws Exception {
        Path out = build.resolve("jetified").resolve(aar.getFileName());
        Files.createDirectories(out.getParent());
        List<java.net.URL> urls = new ArrayList<>();
        try (Stream<Path> s = Files.list(build.resolve("jetifier"))) {
            for (Path j : s.collect(Collectors.toList())) urls.add(j.toUri().toURL());
        }
        try (java.net.URLClassLoader l = new java.net.URLClassLoader(urls.toArray(new java.net.URL[0]), ClassLoader.getPlatformClassLoader())) {
            Class<?> parser = l.loadClass("com.android.tools.build.jetifier.core.config.ConfigParser");
            Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
            Class<?> cfgClass = l.loadClass("com.android.tools.build.jetifier.core.config.Config");
            Class<?> proc = l.loadClass("com.android.tools.build.jetifier.processor.Processor");
            Object companion = proc.getField("Companion").get(null);
            Object processor = companion.getClass().getMethod("createProcessor3", cfgClass, boolean.class, boolean.class,
                    boolean.class, boolean.class, boolean.class, String.class)
                    .invoke(companion, config, false, false, true, false, true, null);
            Object mapping = l.loadClass("com.android.tools.build.jetifier.processor.FileMapping")
                    .getConstructor(File.class, File.class).newInstance(aar.toFile(), out.toFile());
            proc.getMethod("transform2", Set.class, boolean.class, boolean.class).invoke(processor, Set.of(mapping), true, false);
        }
        return out;
    }

    // ---------------------------------------------------------------- files
    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        return jars;
    }

    interface EntryFilter { boolean keep(String name); }

    static void unzip(Path zip, Path to, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                if (Files.exists(out) && Files.getLastModifiedTime(out).toMillis() >= e.getTime()
                        && out.toString().endsWith(".class")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    static String matchOne(String s, String re) {
        Matcher m = Pattern.compile(re).matcher(s);
        if (!m.find()) throw new IllegalStateException("no " + re);
        return m.group(1);
    }
}
