/*
 * Build step (run by exec-maven-plugin at generate-sources): puts the AndroidX/Material AARs that
 * maven-dependency-plugin copied into target/aars on the class path, and runs Debian's aapt over the app's
 * res/ and the libraries' res/ to write R.java for every package and target/resources.ap_ for Robolectric.
 *
 * - classes.jar and libs/*.jar of each AAR are unpacked into target/classes (test-only AARs into
 *   target/test-classes);
 * - each AAR's res/ is copied to target/aar-res/NAME with the rewrites that aapt 10 and the API-29 framework
 *   need (see shared notes): id tags, macros, android: attrs that API 29 lacks, fractions, v30+ folders.
 * Usage: java tools/AndroidPrep.java BASEDIR [BUILDDIR]
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Set<String> frameworkAttrs = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = args.length > 1 ? Paths.get(args[1]).toAbsolutePath() : base.resolve("target");
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        StringBuilder stamp = new StringBuilder();
        for (Path p : aars) stamp.append(p.getFileName()).append(' ').append(Files.size(p)).append('\n');
        Path classesStamp = target.resolve("aar-classes.stamp");
        if (!Files.exists(classesStamp) || !Files.readString(classesStamp).contentEquals(stamp)) {
            for (Path aar : aars) unpackClasses(aar, target.resolve(isTest(aar) ? "test-classes" : "classes"));
            Files.writeString(classesStamp, stamp);
        }

        Path resApk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        long newest = Math.max(newestMtime(appRes), Math.max(newestMtime(manifest), newestMtime(assets)));
        Path resStamp = target.resolve("aar-res.stamp");
        boolean libsSame = Files.exists(resStamp) && Files.readString(resStamp).contentEquals(stamp);
        if (libsSame && Files.exists(resApk) && Files.getLastModifiedTime(resApk).toMillis() >= newest) return;

        Path libRes = target.resolve("aar-res");
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        readFrameworkAttrs();
        if (!libsSame) deleteTree(libRes);
        for (Path aar : aars) {
            if (isTest(aar)) continue;
            Path out = libRes.resolve(aar.getFileName().toString().replace(".aar", ""));
            String pkg = extractRes(aar, out, !libsSame);
            if (pkg != null && Files.isDirectory(out.resolve("res"))) {
                packages.add(pkg);
                resDirs.add(out.resolve("res"));
            }
        }
        if (!libsSame) {
            for (Path dir : resDirs) rewriteTree(dir);
            Files.writeString(resStamp, stamp);
        }

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rDir.toString(),
                "-F", resApk.toString(), "-S", appRes.toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("--extra-packages");
        cmd.add(packages.stream().distinct().collect(Collectors.joining(":")));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            Files.deleteIfExists(resApk);
            throw new IllegalStateException("aapt failed");
        }
    }

    static boolean isTest(Path aar) {
        String n = aar.getFileName().toString();
        return n.startsWith("androidx.test.") || n.startsWith("androidx.work.work-testing");
    }

    static long newestMtime(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static void unpackClasses(Path aar, Path dest) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            if (c.isDirectory() || c.getName().startsWith("META-INF/MANIFEST")) continue;
                            Path out = dest.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /** Copies res/ (leaving out folders qualified -v30 and up) and returns the manifest's package. */
    static String extractRes(Path aar, Path out, boolean copy) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("AndroidManifest.xml")) {
                    String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (mm.find()) pkg = mm.group(1);
                } else if (copy && n.startsWith("res/") && !e.isDirectory()) {
                    String folder = n.split("/")[1];
                    Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    Path f = out.resolve(n);
                    Files.createDirectories(f.getParent());
                    Files.copy(zip.getInputStream(e), f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return pkg;
    }

    static void readFrameworkAttrs() throws Exception {
        if (!frameworkAttrs.isEmpty()) return;
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(dump);
        while (m.find()) frameworkAttrs.add(m.group(1));
    }

    static void rewriteTree(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String s = Files.readString(f);
            String t = f.getParent().getFileName().toString().startsWith("values") ? rewriteValues(s) : rewriteOther(s);
            t = replaceMacros(t);
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    static String replaceMacros(String s) {
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    static String rewriteValues(String s) {
        s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // <attr name="android:x" format=...>: the framework defines the format
        s = s.replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
        s = s.replaceAll("<attr format=\"[^\"]*\" (name=\"android:\\w+\")", "<attr $1");
        // style items and styleable attrs that API 29 lacks
        Matcher m = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*(/>|>.*?</item>)", Pattern.DOTALL).matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, frameworkAttrs.contains(m.group(1)) ? "$0" : "");
        m.appendTail(b);
        m = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>").matcher(b.toString());
        b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, frameworkAttrs.contains(m.group(1)) ? "$0"
                : "<attr name=\"android_$1\" format=\"float\"/>");
        m.appendTail(b);
        return b.toString();
    }

    static String rewriteOther(String s) {
        s = s.replace("\"@id/", "\"@+id/");
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, frameworkAttrs.contains(m.group(1)) ? "$0" : "");
        m.appendTail(b);
        return b.toString();
    }
}
