/*
 * Adapts a Glide bitmap resource into a BitmapDrawable resource. Size, initialization and
 * recycling are delegated to the wrapped resource, and each get call builds a fresh drawable from
 * the wrapped bitmap and the stored Resources.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource, Initializable {
   public final Resources resources;
   public final Resource bitmapResource;

   public BitmapDrawableResource(Resources resources, Resource bitmapResource) {
      this.resources = (Resources)Preconditions.checkNotNull(resources);
      this.bitmapResource = (Resource)Preconditions.checkNotNull(bitmapResource);
   }

   public static Resource wrap(Resources resources, Resource resource) {
      // A null input yields null rather than a wrapper, so an absent bitmap resource stays absent.
      return resource == null ? null : new BitmapDrawableResource(resources, resource);
   }

   @Override 
   public Class getResourceClass() {
      return BitmapDrawable.class;
   }

   @Override 
   public BitmapDrawable get() {
      return new BitmapDrawable(this.resources, (Bitmap)this.bitmapResource.get());
   }

   @Override 
   public int getSize() {
      return this.bitmapResource.getSize();
   }

   @Override 
   public void initialize() {
      Resource wrapped = this.bitmapResource;
      // Initialization is forwarded only when the wrapped resource supports it; otherwise this
      // method does nothing.
      if(wrapped instanceof Initializable) {
         ((Initializable)wrapped).initialize();
      }
   }

   @Override 
   public void recycle() {
      this.bitmapResource.recycle();
   }
}
