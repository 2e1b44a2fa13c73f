// Stands in for libpag's PAGComposition (org.libpag, com.tencent.tav:libpag), whose native renderer can't load here:
// a loaded animation.
package org.libpag;

public class PAGComposition {
}
