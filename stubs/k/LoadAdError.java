// Stand-in for the mobile ads SDK's load error (ads are not rebuilt): the stand-in ads never fill.
package k;

/**
 * The SDK's error has a code, message and domain; this one carries none.
 */
public class LoadAdError {
}
