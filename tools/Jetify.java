// A build tool, not part of the app: rewrites, in place, the classes of an AAR's classes.jar that still
// name the old Android support library to the AndroidX classes that replace them (what Gradle's jetifier
// does for an Android build). Run by pom.xml with the JDK's single-file launcher and ASM on the class path:
//   java -cp asm.jar:asm-commons.jar tools/Jetify.java <classes.jar>...
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    static final String[][] MOVES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MOVES) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        for (String jar : args) {
            Path in = Paths.get(jar), out = Paths.get(jar + ".tmp");
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
                 ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    byte[] data = zin.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        ClassWriter w = new ClassWriter(0);
                        new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                        data = w.toByteArray();
                    }
                    zout.putNextEntry(new ZipEntry(e.getName()));
                    zout.write(data);
                }
            }
            Files.move(out, in, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
