// Stands in for libpag's PAGFile (org.libpag, com.tencent.tav:libpag), whose native decoder can't load here: Load
// answers a PAGFile for an asset that is a PAG file (it starts with "PAG"), null otherwise, as the real one does for a
// file it can't read.
package org.libpag;

import android.content.res.AssetManager;
import java.io.InputStream;

public class PAGFile extends PAGComposition {

    private final String mPath;

    private PAGFile(String path) {
        mPath = path;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        if (manager == null || fileName == null) {
            return null;
        }
        try (InputStream in = manager.open(fileName)) {
            byte[] magic = new byte[3];
            int read = in.read(magic);
            return read == 3 && magic[0] == 'P' && magic[1] == 'A' && magic[2] == 'G' ? new PAGFile(fileName) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
