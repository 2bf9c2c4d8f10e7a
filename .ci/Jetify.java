// Build step: rewrites the support-library references of AAR classes built before AndroidX (the
// served SmartRefreshLayout 2.x) to their AndroidX classes, as the Android build's jetifier does.
// Run as: java -cp <asm jars> .ci/Jetify.java <folder of classes>
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites every .class file under the folder given as the first argument so that its
 * support-library type names become the mapped AndroidX ones.
 */
public class Jetify {
    /**
     * Order matters: the LinkedHashMap keeps insertion order and map returns the first key that is
     * a prefix, so narrower keys must come before broader ones. For example,
     * "android/support/v4/view/ViewPager" is put before "android/support/v4/view/", so
     * ViewPager$OnPageChangeListener becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();
    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        // A key without a trailing slash matches the class, its nested classes ($...), and any
        // other name that starts with the same text.
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/app/", "androidx/fragment/app/");
        PREFIXES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        // The matched prefix is swapped and the rest is kept:
                        // "android/support/annotation/NonNull" gives "androidx/annotation/" +
                        // "NonNull".
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        List<Path> classes;
        // Files.walk recurses into subfolders, and try-with-resources closes the stream. Running
        // with no argument fails on args[0].
        try (Stream<Path> walk = Files.walk(Paths.get(args[0]))) {
            classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            // With flags 0, frames and max stack/locals are not recomputed; the ones read from the
            // file are written back, with their types renamed.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remapper), 0);
            // Each file is overwritten in place. A second run changes nothing, because no mapped
            // value starts with an android/support key.
            Files.write(file, writer.toByteArray());
        }
    }
}
