// Stand-in for the ML Kit internal that the repo's copy of ML Kit's ModelFileHelper
// (mlkit/files) is built on (ML Kit is not served here): it only needs to exist as a type.
package mlkit.common;

public class ServiceLocator {
}
