// Stands in for the watch vendor's SDK (jl_lansanix), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_lansanix.utils;

public class FatUtil {

    /**
     * The path a local file takes on the watch: "/" followed by the file's base name, so
     * ".../bgDial/bgp_w002" becomes "/bgp_w002" and "/WATCH1" stays "/WATCH1".
     */
    public static String getFatFilePath(String filePath) {
        return "/" + filePath.substring(filePath.lastIndexOf('/') + 1);
    }
}
