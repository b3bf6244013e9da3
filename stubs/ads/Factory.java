// Stand-in for Glide's ResourceTranscoder as shaded here (not served under this name): turns one
// resource into another.
package ads;

public interface Factory {
    load.LoadedResource transcode(load.LoadedResource resource, settings.LoadOptions options);
}
