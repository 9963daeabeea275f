/*
 * Each remote callback unwraps its Wrapper into an Item with Wrappers.toAbi_Kotlin and tests it
 * against itemClass with Class.isInstance. Only a passing item is cast to itemClass and handed,
 * with any extra argument, to the listener method of the same name. A null item, an item of
 * another class, or a missing listener makes the callback return without doing anything. Both
 * fields are final and set once in the constructor, so every callback uses the same filter and
 * target.
 */
package app.ipc;

import android.os.RemoteException;
import app.annotation.MayBeNull;
import app.wrapper.Wrapper;
import app.wrapper.Wrappers;

// Passes remote item callbacks on to the listener, but only for items of the expected class.
public final class ClassFilteringCallback extends RemoteItemListenerStub {
   /**
    * Serves both as the filter and as the cast target. Subclasses pass too, because isInstance
    * accepts subtypes.
    */
   public final Class itemClass;
   @MayBeNull
   public final ItemListener listener;

   /**
    * itemClass must be non-null, since every callback calls isInstance on it. listener may be
    * null.
    */
   public ClassFilteringCallback(ItemListener listener, Class itemClass) {
      this.listener = listener;
      this.itemClass = itemClass;
   }

   @Override
   public final void onItemResult(Wrapper wrapper, int code) throws RemoteException {
      // The Wrapper is converted before any check, so the conversion runs even for items that are
      // later dropped.
      Item item = (Item)Wrappers.toAbi_Kotlin(wrapper);
      // Class.isInstance returns false for null, so a wrapper that unwraps to null is ignored
      // here.
      if (this.itemClass.isInstance(item)) {
         // The field is read into a local once, so the null check and the call below use the same
         // reference.
         ItemListener listener = this.listener;
         if (listener != null) {
            // This cast cannot fail, because isInstance was checked just above.
            listener.onItemResult((Item)this.itemClass.cast(item), code);
         }
      }

   }

   @Override
   public final void onItemCode(Wrapper wrapper, int code) throws RemoteException {
      Item item = (Item)Wrappers.toAbi_Kotlin(wrapper);
      if (this.itemClass.isInstance(item)) {
         ItemListener listener = this.listener;
         if (listener != null) {
            listener.onItemCode((Item)this.itemClass.cast(item), code);
         }
      }

   }

   @Override
   public final void onItemNotified(Wrapper wrapper) throws RemoteException {
      Item item = (Item)Wrappers.toAbi_Kotlin(wrapper);
      if (this.itemClass.isInstance(item)) {
         ItemListener listener = this.listener;
         if (listener != null) {
            listener.onItemNotified((Item)this.itemClass.cast(item));
         }
      }

   }

   @Override
   public final void onItemLabel(Wrapper wrapper, String text) throws RemoteException {
      Item item = (Item)Wrappers.toAbi_Kotlin(wrapper);
      if (this.itemClass.isInstance(item)) {
         ItemListener listener = this.listener;
         if (listener != null) {
            listener.onItemLabel((Item)this.itemClass.cast(item), text);
         }
      }

   }

   @Override
   public final void onItemSignaled(Wrapper wrapper) throws RemoteException {
      Item item = (Item)Wrappers.toAbi_Kotlin(wrapper);
      if (this.itemClass.isInstance(item)) {
         ItemListener listener = this.listener;
         if (listener != null) {
            listener.onItemSignaled((Item)this.itemClass.cast(item));
         }
      }

   }

   @Override
   public final void onItemFlag(Wrapper wrapper, boolean flag) throws RemoteException {
      Item item = (Item)Wrappers.toAbi_Kotlin(wrapper);
      if (this.itemClass.isInstance(item)) {
         ItemListener listener = this.listener;
         if (listener != null) {
            listener.onItemFlag((Item)this.itemClass.cast(item), flag);
         }
      }

   }

   @Override
   public final Wrapper getWrappedListener() {
      // Wraps the original listener rather than this filter, so the possibly null target itself is
      // what gets exposed.
      return Wrappers.wrap(this.listener);
   }

   @Override
   public final void onItemStatus(Wrapper wrapper, int code) throws RemoteException {
      Item item = (Item)Wrappers.toAbi_Kotlin(wrapper);
      if (this.itemClass.isInstance(item)) {
         ItemListener listener = this.listener;
         if (listener != null) {
            listener.onItemStatus((Item)this.itemClass.cast(item), code);
         }
      }

   }

   @Override
   public final void onItemReason(Wrapper wrapper, int code) throws RemoteException {
      Item item = (Item)Wrappers.toAbi_Kotlin(wrapper);
      if (this.itemClass.isInstance(item)) {
         ItemListener listener = this.listener;
         if (listener != null) {
            listener.onItemReason((Item)this.itemClass.cast(item), code);
         }
      }

   }

   /**
    * The text is forwarded as received, including null, and only the item is filtered.
    */
   @Override
   public final void onItemText(Wrapper wrapper, String text) throws RemoteException {
      Item item = (Item)Wrappers.toAbi_Kotlin(wrapper);
      if (this.itemClass.isInstance(item)) {
         ItemListener listener = this.listener;
         if (listener != null) {
            listener.onItemText((Item)this.itemClass.cast(item), text);
         }
      }

   }
}
