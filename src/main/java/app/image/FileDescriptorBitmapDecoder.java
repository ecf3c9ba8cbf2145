/*
 * Glide decoder that turns a ParcelFileDescriptor into a bitmap resource by delegating to a
 * Downsampler. The generic Object overloads cast the source and forward to the typed ones. The
 * typed handles method first applies a manufacturer-specific file size limit and only then asks
 * the downsampler.
 */
package app.image;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class FileDescriptorBitmapDecoder implements ResourceDecoder {
   public final Downsampler downsampler;

   public FileDescriptorBitmapDecoder(Downsampler downsampler) {
      this.downsampler = downsampler;
   }

   public Resource decode(ParcelFileDescriptor descriptor, int width, int height, Options options) throws IOException {
      return this.downsampler.decode(descriptor, width, height, options);
   }

   @Override  // ResourceDecoder
   public Resource decode(Object source, int width, int height, Options options) throws IOException {
      return this.decode(((ParcelFileDescriptor)source), width, height, options);
   }

   public boolean handles(ParcelFileDescriptor descriptor, Options options) {
      // A rejected size short-circuits to false, so the downsampler is never consulted for that
      // descriptor.
      return !this.isSizeAllowed(descriptor) ? false : this.downsampler.handles(descriptor);
   }

   @Override  // ResourceDecoder
   public boolean handles(Object source, Options options) {
      return this.handles(((ParcelFileDescriptor)source), options);
   }

   // On HUAWEI and HONOR devices only files up to 512 MiB are accepted.
   public final boolean isSizeAllowed(ParcelFileDescriptor descriptor) {
      String s = Build.MANUFACTURER;
      // Other manufacturers pass whatever the size. On the two listed ones a 600 MiB file fails,
      // and a negative stat size passes.
      return !"HUAWEI".equalsIgnoreCase(s) && !"HONOR".equalsIgnoreCase(s) || descriptor.getStatSize() <= 0x20000000L;
   }
}
