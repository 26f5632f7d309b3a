// Class-name remapping for two build steps that Gradle does by itself:
//  java Remap.java jetify DIR...        rewrites the android.support references in the classes of the served AARs that were
//                                       published un-jetified (SmartRefreshLayout 2.1.0) to their androidx names;
//  java Remap.java unshade IN.jar OUT   relocates org.jetbrains.kotlin.com.intellij back to com.intellij in a compiler plugin
//                                       built for kotlin-compiler-embeddable (parcelize), since kotlin-maven-plugin runs the
//                                       unshaded kotlin-compiler.
// Class path: asm, asm-commons, asm-tree (copied into target/tools by the pom).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Remap {
    /**
     * Prefixes are tried top to bottom and the first match wins, so each single-class entry must
     * stay above any broader prefix that also covers it. For example,
     * android/support/v4/view/ViewPager$OnPageChangeListener hits the ViewPager line and becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener, while
     * android/support/v4/view/ViewCompat falls through to androidx/core/view/ViewCompat.
     */
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
    };
    /**
     * Example: org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes
     * com/intellij/psi/PsiElement.
     */
    static final String[][] UNSHADE = {{"org/jetbrains/kotlin/com/intellij/", "com/intellij/"}};

    static Remapper remapper(String[][] map) {
        return new Remapper() {
            @Override public String map(String name) {
                // ClassRemapper passes internal names here, in slash form. The matched prefix is
                // swapped and the rest kept, and a name that no prefix matches comes back
                // unchanged.
                for (String[] m : map) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
    }

    static byte[] remap(byte[] in, Remapper r) {
        // Flag 0 recomputes neither max stack nor frames. Renaming types changes neither, so the
        // values read are written back as they are, with the frame types renamed by ClassRemapper.
        ClassWriter w = new ClassWriter(0);
        new ClassReader(in).accept(new ClassRemapper(w, r), 0);
        return w.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args[0].equals("jetify")) {
            Remapper r = remapper(JETIFY);
            for (String dir : Arrays.copyOfRange(args, 1, args.length)) {
                List<Path> files;
                // The file list is gathered and the walk stream closed before any file is
                // rewritten.
                try (var s = Files.walk(Paths.get(dir))) { files = s.filter(p -> p.toString().endsWith(".class")).toList(); }
                for (Path p : files) {
                    byte[] in = Files.readAllBytes(p);
                    // A cheap byte test comes first: ISO-8859-1 turns each byte into one char, so
                    // the ASCII prefix is found wherever it sits in the constant pool. Classes
                    // without it are left untouched on disk.
                    if (new String(in, StandardCharsets.ISO_8859_1).contains("android/support/")) Files.write(p, remap(in, r));
                }
            }
        } else if (args[0].equals("unshade")) {
            Remapper r = remapper(UNSHADE);
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[1]));
                 ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[2]))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    byte[] b = in.readAllBytes();
                    // A fresh entry carrying only the name lets the stream compute size and CRC
                    // for the possibly changed bytes, instead of taking the input's values.
                    out.putNextEntry(new ZipEntry(e.getName()));
                    out.write(e.getName().endsWith(".class") ? remap(b, r) : b);
                    out.closeEntry();
                }
            }
        }
    }
}
