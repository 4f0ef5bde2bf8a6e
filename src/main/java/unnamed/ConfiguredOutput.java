/*
 * Immutable value that pairs a stream id with its deferrable surface and camera graph, with
 * equals, hashCode and toString over all three fields. Equality compares the surface by value but
 * the graph by reference.
 */
package unnamed;

public final class ConfiguredOutput {
   public final int streamId;
   public final DeferrableSurface deferrableSurface;
   public final CameraGraph graph;

   public ConfiguredOutput(int streamId, DeferrableSurface deferrableSurface, CameraGraph graph) {
      this.streamId = streamId;
      this.deferrableSurface = deferrableSurface;
      this.graph = graph;
   }

   @Override
   public final boolean equals(Object other) {
      // streamId is compared numerically, the surface through areEqual and the graph with !=, so
      // two outputs holding equal but distinct graph objects are unequal.
      if (this != other) {
         if (other instanceof ConfiguredOutput) {
            if (this.streamId != ((ConfiguredOutput)other).streamId
               || !KotlinIntrinsics.areEqual(this.deferrableSurface, ((ConfiguredOutput)other).deferrableSurface)
               || this.graph != ((ConfiguredOutput)other).graph) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the usual multiply-by-31 combination; deferrableSurface and graph must be non-null,
      // or this throws NullPointerException.
      return (Integer.hashCode(this.streamId) * 31 + this.deferrableSurface.hashCode()) * 31 + this.graph.hashCode();
   }

   @Override
   public final String toString() {
      int streamId = this.streamId;
      // The stream id is printed through StreamIdFormatter rather than as a raw int.
      String formattedId = StreamIdFormatter.format(streamId);
      DeferrableSurface surface = this.deferrableSurface;
      CameraGraph graph = this.graph;
      StringBuilder builder = new StringBuilder("ConfiguredOutput(streamId=");
      builder.append(formattedId);
      builder.append(", deferrableSurface=");
      builder.append(surface);
      builder.append(", graph=");
      builder.append(graph);
      builder.append(")");
      return builder.toString();
   }
}
