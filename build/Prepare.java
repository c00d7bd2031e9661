/*
 * Runs as a standalone build script with two arguments: it reads the framework's public names from
 * an aapt dump, unpacks each listed AAR, compiles the resources, then writes the library R classes
 * and a Robolectric config, in that order. The static fields target, frameworkRes, publicAttrs and
 * publicAndroid are filled first and read by the later steps, so readFrameworkPublic must run
 * before unpack mends any library resources. The "type/name" to value table that aapt returns is
 * the only source of values for writeLibraryRs. Any failure surfaces as an exception, which stops
 * the build.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (java build/Prepare.java TARGET FRAMEWORK_RES).
 * 1. Unpacks each AAR's classes (classes.jar, libs/*.jar) into target/classes (test-only AARs into
 *    target/test-classes) and its res/ into target/aar, mended where Debian's aapt1 can't read it.
 * 2. Compiles the app's and the AARs' resources with aapt into target/resources.ap_, keeping the ids
 *    of the given R.java (a public.xml made from it), and checks them against aapt's R.txt.
 * 3. Writes an R class for each library package, with the library's names and the app's values.
 * 4. Writes the config that tells Robolectric where the manifest and the resources are.
 */
public class Prepare {
    /**
     * The absolute build output directory; every generated path (aar, classes, aapt, app-res,
     * resources.ap_, generated-sources) resolves against it.
     */
    static Path target;
    static Path frameworkRes;
    /**
     * Bare attr names from the framework dump, without a type; mending keeps or drops an android:
     * attribute by whether its name is in here.
     */
    static Set<String> publicAttrs = new HashSet<>();
    static Set<String> publicAndroid = new HashSet<>();
    /**
     * Captures the API level of a qualifier folder that ends in -vN, e.g. "values-v31" gives 31.
     */
    static final Pattern VERSION_DIR = Pattern.compile("-v(\\d+)$");

    public static void main(String[] args) throws Exception {
        // Made absolute so that the resource apk path written into the config names the same file
        // from any working directory.
        target = Paths.get(args[0]).toAbsolutePath();
        frameworkRes = Paths.get(args[1]);
        readFrameworkPublic();
        List<Path> aars = paths(target.resolve("aars.txt"));
        List<Path> testAars = paths(target.resolve("test-aars.txt"));
        // An AAR listed in both files is unpacked only once, for the main classes, because it is
        // removed from the test list here.
        testAars.removeAll(aars);
        Map<String, Path> libs = new LinkedHashMap<>();
        for (Path aar : aars) {
            Path dir = unpack(aar, target.resolve("classes"));
            // Only AARs with resources or an R.txt join libs, keyed by file name and kept in list
            // order; libs feeds both aapt's -S overlays and the writing of the library R classes.
            if (Files.isDirectory(dir.resolve("res")) || Files.exists(dir.resolve("R.txt"))) {
                libs.put(aar.getFileName().toString(), dir);
            }
        }
        // Test AARs contribute classes only: their res is unpacked and mended under target/aar but
        // never passed to aapt.
        for (Path aar : testAars) {
            unpack(aar, target.resolve("test-classes"));
        }
        Map<String, String> table = aapt(libs.values());
        writeLibraryRs(libs.values(), table);
        // The properties file goes into test-classes so that it is on the test classpath under
        // com/android/tools.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.example.musicteaching\n");
    }

    /**
     * Reads the file as one list split by the platform path separator (':' on Unix, ';' on
     * Windows); a missing file or empty entries add nothing, so an absent list means no AARs.
     */
    static List<Path> paths(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(file)) {
            for (String p : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
                if (!p.isEmpty()) out.add(Paths.get(p));
            }
        }
        return out;
    }

    static void readFrameworkPublic() throws Exception {
        // Output and errors share one stream, which is read fully before waitFor so that aapt
        // cannot stall on a full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+): flags=0x(\\w+)");
        for (String line : new String(p.getInputStream().readAllBytes()).split("\n")) {
            Matcher m = spec.matcher(line);
            // Only specs whose hex flags have bit 0x40000000 set are recorded; e.g. "spec resource
            // 0x… android:attr/foo: flags=0x40000000" adds "attr/foo" to publicAndroid and "foo"
            // to publicAttrs.
            if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) {
                publicAndroid.add(m.group(1) + "/" + m.group(2));
                if (m.group(1).equals("attr")) publicAttrs.add(m.group(2));
            }
        }
        p.waitFor();
    }

    /** Unpacks an AAR once: its jars' classes into classesDir, the rest under target/aar/NAME. */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        Path done = dir.resolve(".done");
        // The .done marker is written last, so an unpack that stops partway is redone on the next
        // run, while a finished one is skipped entirely, class copying included.
        if (Files.exists(done)) return dir;
        Files.createDirectories(classesDir);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(zip, classesDir);
                } else if (n.startsWith("res/")) {
                    // parts[1] is the qualifier folder; any folder whose -vN level is above 29 is
                    // skipped, so "values-v30" is dropped while "values-v29" and plain "values"
                    // are kept.
                    String[] parts = n.split("/");
                    Matcher m = VERSION_DIR.matcher(parts[1]);
                    if (m.find() && Integer.parseInt(m.group(1)) > 29) continue;
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Files.createDirectories(dir);
                    Files.copy(zip, dir.resolve(n), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Mending rewrites the copied files in place, before the marker, so a finished AAR is
        // never mended twice.
        if (Files.isDirectory(dir.resolve("res"))) mendResources(dir.resolve("res"));
        // Created even when nothing was copied, so the .done file always has a parent directory.
        Files.createDirectories(dir);
        Files.writeString(done, "");
        return dir;
    }

    static void unjar(InputStream in, Path classesDir) throws IOException {
        // The wrapper is deliberately left unclosed, because closing a ZipInputStream closes the
        // stream beneath it, which here is the AAR stream still being read.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // && binds tighter than ||, so this skips directories and every META-INF entry except
            // META-INF/services; a later jar overwrites any file of the same path.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
            Path out = classesDir.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- what aapt1 (Android 10) can't read in the libraries' resources ----

    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"([^\"]*)\"");
    /**
     * With no type group, as in ?android:NAME, publicRefs treats the reference as an attr.
     */
    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?(\\w+)");
    /**
     * Matches a whole style item that names an android: attribute, leading whitespace included, so
     * that dropping it removes the line in one piece.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
    /**
     * Group 2 is the item's text between the tags; groups 1 and 3 are the tags.
     */
    static final Pattern VALUE_ITEM = Pattern.compile("(\\s*<item name=\"[^\"]*\"[^>]*>)([^<]*)(</item>)");
    /**
     * An android: attr inside a declare-styleable, either self-closing or with children; DOTALL
     * lets the body span lines, and the lazy quantifier stops at the first </attr>.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("\\s*<attr\\b[^>]*? name=\"android:(\\w+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"(\\w+)\">([^<]*)</macro>");
    /**
     * Group 1 is the attribute that the inline block sets; group 2 is the embedded element with
     * its outer whitespace trimmed.
     */
    static final Pattern AAPT_ATTR = Pattern.compile("<aapt:attr name=\"([\\w:]+)\">\\s*([\\s\\S]*?)\\s*</aapt:attr>");

    static void mendResources(Path res) throws IOException {
        // Works in two passes over the sorted .xml files: the first gathers macros from the values
        // folders into one map, where a later file's macro of the same name wins; the second
        // rewrites every file.
        Map<String, String> macros = new LinkedHashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).sorted().toList();
        }
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String text = Files.readString(f);
            String old = text;
            for (Map.Entry<String, String> e : macros.entrySet()) {
                // A use is replaced only when a quote or '<' follows it, i.e. as a whole attribute
                // value or element text; e.g. with macro m defined as @string/x, ="@macro/m"
                // becomes ="@string/x".
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            if (dir.startsWith("values")) {
                // Definitions are removed once every use has been inlined.
                text = MACRO.matcher(text).replaceAll("");
                // A style item survives only if its attribute is in publicAttrs and every android
                // reference in it is in publicAndroid.
                text = replace(STYLE_ITEM, text, m -> publicAttrs.contains(m.group(1)) && publicRefs(m.group()) ? m.group() : "");
                // Runs after the style pass on any remaining item, android or not: it is dropped
                // when its text refers to a non-public android resource, and text with no android
                // reference passes.
                text = replace(VALUE_ITEM, text, m -> publicRefs(m.group(2)) ? m.group() : "");
                // Non-public android attrs leave the styleable; public ones keep their children
                // but lose any format="…".
                text = replace(STYLEABLE_ATTR, text, m -> !publicAttrs.contains(m.group(1)) ? ""
                        : m.group().replaceAll("\\s+format=\"[^\"]*\"", ""));
                // <id name="x"/> becomes <item type="id" name="x"/>, and a percentage dimen such
                // as <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="w">50%</item>.
                text = text.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<dimen name=\"(\\w+)\">([\\d.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // In layouts, drawables and other non-values files, an android: attribute stays
                // only when both its name and every reference in its value are public.
                text = replace(ANDROID_ATTR, text, m -> publicAttrs.contains(m.group(1)) && publicRefs(m.group(2)) ? m.group() : "");
                // Every @id/ reference becomes @+id/, so aapt creates an id even where no file
                // declares it.
                text = text.replaceAll("\"@id/", "\"@+id/");
                // n numbers the inline blocks per source file, so the extracted files do not
                // collide with each other.
                int n = 0;
                // The matcher is rebuilt after each change because the text has changed; e.g. the
                // second block in foo.xml becomes drawable/foo__inline_1.xml, and its parent gets
                // attribute="@drawable/foo__inline_1". An android:animation block goes to animator
                // instead.
                for (Matcher m = AAPT_ATTR.matcher(text); m.find(); m = AAPT_ATTR.matcher(text)) {
                    String type = m.group(1).equals("android:animation") ? "animator" : "drawable";
                    String inline = f.getFileName().toString().replace(".xml", "") + "__inline_" + n++;
                    // The extracted root element gets the android namespace declaration, since it
                    // no longer sits inside the file that declared it.
                    String body = m.group(2).replaceFirst("<([\\w.]+)", "<$1 xmlns:android=\"http://schemas.android.com/apk/res/android\"");
                    Files.createDirectories(res.resolve(type));
                    Files.writeString(res.resolve(type).resolve(inline + ".xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body);
                    // The block is cut out first, and then the attribute goes into the start tag
                    // that encloses where the block began, which is its former parent.
                    text = insertAttribute(text.substring(0, m.start()) + text.substring(m.end()), m.start(),
                            m.group(1) + "=\"@" + type + "/" + inline + "\"");
                }
            }
            // Files are written only when they changed, so untouched files keep their content.
            if (!text.equals(old)) Files.writeString(f, text);
        }
    }

    /** Puts an attribute into the start tag that encloses the given offset. */
    static String insertAttribute(String text, int at, String attribute) {
        // Steps back from the offset to the nearest '<', moving past end tags and comments until
        // it reaches a start tag.
        int open = text.lastIndexOf('<', at);
        while (open > 0 && (text.startsWith("</", open) || text.startsWith("<!--", open))) open = text.lastIndexOf('<', open - 1);
        int close = text.indexOf('>', open);
        // The attribute goes just before '>', or before the '/' of a self-closing tag, e.g. "<x/>"
        // becomes "<x attr/>".
        if (text.charAt(close - 1) == '/') close--;
        return text.substring(0, close) + " " + attribute + text.substring(close);
    }

    /**
     * Returns true when every android reference in the value is in publicAndroid, and also when
     * the value has none; e.g. "?android:NAME" is looked up as "attr/NAME".
     */
    static boolean publicRefs(String value) {
        Matcher m = ANDROID_REF.matcher(value);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!publicAndroid.contains(type + "/" + m.group(2))) return false;
        }
        return true;
    }

    /**
     * Computes the replacement for one match, so that a lambda can keep or change each match
     * separately.
     */
    interface Rewrite {
        String apply(Matcher m);
    }

    /**
     * Each replacement is quoted, so any '$' or '\' in the kept resource text is inserted
     * literally rather than read as a group reference.
     */
    static String replace(Pattern p, String text, Rewrite r) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- the app's resources ----

    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    }", Pattern.DOTALL);
    /**
     * Reads decimal values with an optional minus sign; R_CLASS above relies on each nested class
     * closing with a '}' indented four spaces on its own line.
     */
    static final Pattern R_FIELD = Pattern.compile("public static final int (\\w+) = (-?\\d+);");
    /**
     * Group 1 is the tag, group 2 is a type= attribute that comes right after the tag name, and
     * group 3 is the name; e.g. <item type="id" name="x"> gives id/x.
     */
    static final Pattern VALUE_NAME = Pattern.compile("<([\\w-]+)(?: type=\"(\\w+)\")?[^>]*? name=\"([\\w.]+)\"");

    /**
     * Copies the app's res into target/app-res and adds a public.xml that pins the R.java ids. It
     * runs aapt package with the library res folders as overlays and returns R.txt as a
     * "type/name" to value map. It throws if aapt fails or if any pinned id comes out with a
     * different value.
     */
    static Map<String, String> aapt(Iterable<Path> libs) throws Exception {
        Path appRes = Paths.get("src/main/res");
        Path merged = target.resolve("app-res");
        deleteTree(merged);
        copyTree(appRes, merged);
        // what the app's res holds, as R names ("type/name")
        Set<String> present = new HashSet<>();
        try (Stream<Path> s = Files.walk(merged)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                // Qualifiers are cut from the folder name and everything from the first dot is cut
                // from the file name, so res/layout-land/main.xml counts as layout/main and
                // res/drawable/x.9.png as drawable/x.
                String dir = f.getParent().getFileName().toString().replaceAll("-.*", "");
                String base = f.getFileName().toString().replaceAll("\\..*", "");
                if (!dir.equals("values")) {
                    present.add(dir + "/" + base);
                    continue;
                }
                Matcher m = VALUE_NAME.matcher(Files.readString(f));
                while (m.find()) {
                    // An <item> with a type counts under that type; any other tag counts under its
                    // tag name, with the array tags folded into "array".
                    String type = m.group(1).equals("item") && m.group(2) != null ? m.group(2) : m.group(1);
                    type = switch (type) {
                        case "string-array", "integer-array", "array" -> "array";
                        case "declare-styleable" -> "styleable";
                        default -> type;
                    };
                    // Dots become underscores to match R field names, e.g. style Theme.App counts
                    // as style/Theme_App.
                    present.add(type + "/" + m.group(3).replace('.', '_'));
                }
            }
        }
        String rJava = Files.readString(Paths.get("src/main/java/com/example/musicteaching/R.java"));
        Map<String, String> given = new LinkedHashMap<>();
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Map<String, String> styleNames = styleNames(merged);
        for (Matcher c = R_CLASS.matcher(rJava); c.find(); ) {
            String type = c.group(1);
            for (Matcher f = R_FIELD.matcher(c.group(2)); f.find(); ) {
                String name = f.group(1);
                // Every id field is both declared in ids_of_r.xml and pinned, even when no app
                // file defines it; fields of other types are pinned only when the app's res
                // defines them.
                if (type.equals("id")) {
                    ids.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
                } else if (!present.contains(type + "/" + name)) {
                    continue;
                }
                given.put(type + "/" + name, f.group(2));
                // Style fields get their dots back from styleNames, e.g. Theme_App is written as
                // Theme.App; a name that is not found is used as it stands.
                String resName = type.equals("style") ? styleNames.getOrDefault(name, name) : name;
                // The decimal value is written in hex, e.g. 2131034112 becomes 0x7f050000.
                pub.append("    <public type=\"").append(type).append("\" name=\"").append(resName)
                        .append("\" id=\"0x").append(Integer.toHexString(Integer.parseInt(f.group(2)))).append("\"/>\n");
            }
        }
        Files.createDirectories(merged.resolve("values"));
        Files.writeString(merged.resolve("values/public.xml"), pub + "</resources>\n");
        Files.writeString(merged.resolve("values/ids_of_r.xml"), ids + "</resources>\n");

        Path gen = target.resolve("aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        // The app's res is the first -S and so wins over the library folders that follow it;
        // --auto-add-overlay lets those overlays add new resources. The --output-text-symbols
        // option writes R.txt into gen.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", gen.toString(), "-S", merged.toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
        }
        // inheritIO sends aapt's messages to the build's own output.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> table = new LinkedHashMap<>();
        // A line reads like "int attr foo 0x7f010000" or "int[] styleable Bar { … }"; the limit of
        // 4 keeps the whole value, with its braces and spaces, in t[3].
        for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
            String[] t = line.split(" ", 4);
            table.put(t[1] + "/" + t[2], t[3]);
        }
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, String> e : given.entrySet()) {
            String v = table.get(e.getKey());
            // R.txt values are hex and R.java values decimal; Long.decode followed by intValue
            // keeps the low 32 bits, so the values also compare equal when R.java prints them as
            // negative.
            if (v == null || Long.decode(v).intValue() != Integer.parseInt(e.getValue())) wrong.add(e.getKey() + " " + v);
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("ids that differ from R.java: " + wrong);
        return table;
    }

    /** Maps R's style field names (dots as underscores) to the style names in the app's values. */
    static Map<String, String> styleNames(Path res) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        try (Stream<Path> s = Files.walk(res)) {
            // Only the unqualified values folder is read, so a style defined only in a qualified
            // folder such as values-v21 is not mapped.
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().equals("values")).toList()) {
                Matcher m = Pattern.compile("<style name=\"([\\w.]+)\"").matcher(Files.readString(f));
                while (m.find()) out.put(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        return out;
    }

    // ---- the libraries' R classes ----

    static void writeLibraryRs(Iterable<Path> libs, Map<String, String> table) throws IOException {
        Path out = target.resolve("generated-sources/libr");
        Set<String> done = new HashSet<>();
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt");
            // A library without an R.txt or a manifest gets no R class.
            if (!Files.exists(rTxt) || !Files.exists(lib.resolve("AndroidManifest.xml"))) continue;
            Matcher pm = Pattern.compile("package=\"([\\w.]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            // Only the first library with a given package writes its R; a later library with the
            // same package is skipped.
            if (!pm.find() || !done.add(pm.group(1))) continue;
            String pkg = pm.group(1);
            Map<String, StringBuilder> classes = new LinkedHashMap<>();
            for (String line : Files.readAllLines(rTxt)) {
                String[] t = line.split(" ", 4);
                if (t.length < 4) continue;
                // Each field keeps the library's type and name but takes the app's value from the
                // table; an entry missing there becomes 0 or an empty array.
                String value = table.get(t[1] + "/" + t[2]);
                if (pkg.equals("androidx.core")) value = lStar(t[2], value, table.get("styleable/ColorStateListItem"));
                if (value == null) value = t[0].equals("int[]") ? "{ }" : "0";
                // Fields are grouped into one nested class per type, in the order they appear in
                // R.txt; array values are written as new int[] { … }.
                classes.computeIfAbsent(t[1], k -> new StringBuilder())
                        .append("        public static ").append(t[0]).append(' ').append(t[2]).append(" = ")
                        .append(value.startsWith("{") ? "new int[] " + value : value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
                src.append("    public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("    }\n");
            }
            // The package's dots become directories, e.g. androidx.core is written to
            // androidx/core/R.java.
            Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.append("}\n").toString());
        }
    }

    /** ColorStateListItem loses android:lStar (not public in framework-res): it goes back with android-all's id. */
    static String lStar(String name, String value, String array) {
        // 0x01010647 is appended as the last element, e.g. "{ A, B }" becomes "{ A, B, 0x01010647
        // }".
        if (name.equals("ColorStateListItem")) return array.replace(" }", ", 0x01010647 }");
        // The index of the new element is the number of comma-separated pieces in the original
        // array, e.g. "{ A, B }" has 2 pieces, so the index is 2.
        if (name.equals("ColorStateListItem_android_lStar")) return String.valueOf(array.split(",").length);
        return value;
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source copies nothing.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            // The walk visits a directory before its contents, so each parent exists before its
            // files are copied; the relative path goes through a string before resolve.
            for (Path f : s.toList()) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each child before its parent directory, so every directory is
            // empty when it is deleted.
            for (Path f : s.sorted(java.util.Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
