// Stands in for an unidentified library's load result, which ResultForwarder passes on on success.
package results;

public class LoadResult {
}
