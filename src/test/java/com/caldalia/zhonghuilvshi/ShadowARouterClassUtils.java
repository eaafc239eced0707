/*
 * Lets ARouter find its generated route classes under Robolectric by scanning the test class path.
 * The one shadowed method turns the package name into a resource directory and asks the class
 * loader for every URL holding it. It then collects the class names found directly in that
 * package, from plain directories and from jar files alike. Names go into a set, so a class
 * present in several class-path roots is reported once.
 */
package com.caldalia.zhonghuilvshi;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its generated route classes by listing the classes of the APK's dex files;
 * under Robolectric there is no dex, so list the class path instead.
 * Active through robolectric.properties (shadows=..., instrumentedPackages=com.alibaba.android.arouter.utils).
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        // Resource paths use slashes, so a package such as a.b.c is looked up as a/b/c.
        String dir = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.getPath()).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    // Cuts the six-character .class suffix, so Foo$Bar.class becomes
                    // packageName.Foo$Bar; subdirectories have no .class ending and are not
                    // descended into.
                    if (n.endsWith(".class")) classNames.add(packageName + "." + n.substring(0, n.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    // Keeps only entries directly inside the package: no slash may follow the
                    // prefix, which rejects entries such as dir/sub/X.class.
                    if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                        classNames.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return classNames;
    }
}
