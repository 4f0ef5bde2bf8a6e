/*
 * Model loader with three variants chosen by kind: 0 for byte arrays, 1 for strings that start
 * with "data:image", and any other value for files. arg is the decoder for the chosen variant.
 * Each LoadData pairs a FixedDataFetcher over the model with a fetcher that decodes through arg.
 */
package unnamed;

import java.io.File;

public final class MultiTypeModelLoader implements ModelLoader {
   public final int kind;
   public final Object arg;

   public MultiTypeModelLoader(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final boolean canHandle(Object model) {
      switch (this.kind) {
         case 0:
            return true;
         case 1:
            // Only kind 1 filters models; for example, "data:image/png;base64,..." is accepted and
            // "data:text/plain,..." is rejected.
            return model.toString().startsWith("data:image");
         default:
            return true;
      }
   }

   @Override
   public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
      switch (this.kind) {
         case 0:
            // model and arg must have the types for this kind, or the casts throw
            // ClassCastException.
            byte[] bytes = (byte[])model;
            ByteArrayDecoder byteDecoder = (ByteArrayDecoder)this.arg;
            return new ModelLoader.LoadData(new FixedDataFetcher(bytes), new ByteDataFetcher(1, bytes, byteDecoder));
         case 1:
            StringDecoder stringDecoder = (StringDecoder)this.arg;
            return new ModelLoader.LoadData(new FixedDataFetcher(model), new ByteDataFetcher(model.toString(), stringDecoder));
         default:
            File file = (File)model;
            FileDecoder fileDecoder = (FileDecoder)this.arg;
            return new ModelLoader.LoadData(new FixedDataFetcher(file), new FileDataFetcher(file, fileDecoder, 0));
      }
   }
}
