// Stand-in for the Google Mobile Ads request-kind enum (not on the registries); only its ordinal
// is read, and its constants are not known here.
package request;

public enum RequestKind {
}
