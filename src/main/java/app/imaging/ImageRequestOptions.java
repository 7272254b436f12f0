/*
 * Holds the settings of one image request: cache policy, priority, size override, placeholder,
 * signature, theme, typed options and per-resource-class transformations. Each setter records its
 * value and sets a bit in flags, and apply merges another instance by copying only the fields
 * whose bits the other has set, so unset fields never overwrite. When mutating is true, every
 * setter and apply run on a clone and return it, leaving this instance unchanged; otherwise they
 * change this instance and return it for chaining. Setters end with throwIfLocked, and clone
 * produces an unlocked copy with its own option and transformation maps.
 */
package app.imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import animated.AnimatedImage;
import animated.AnimatedImageTransform;

import bitmap.BitmapTransform;
import bitmap.DownsamplePolicy;
import bitmap.DrawableTransform;

import cache.DiskCachePolicy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.util.Preconditions;

import drawable.ThemeOption;

import keys.EmptySignatureKey;

import request.OptionKey;
import request.OptionSet;
import request.ResourceTransform;
import request.SignatureKey;

import util.ConstantTable;
import util.HashedArrayMap;

public abstract class ImageRequestOptions implements Cloneable {
    /**
     * Set only through theme(), which also mirrors it into the THEME option and bit 32768.
     */
    public Resources.Theme theme;

    public DiskCachePolicy diskCacheStrategy;

    public Priority priority;

    /**
     * Typed option values keyed by OptionKey; apply merges them from the other instance on every
     * call, with no flag check.
     */
    public OptionSet options;

    /**
     * Transformations keyed by resource class; putting a second one for the same class replaces
     * the first.
     */
    public HashedArrayMap transformations;

    /**
     * Defaults to Object.class; setResourceClass changes it and sets bit 4096.
     */
    public Class<?> resourceClass;

    /**
     * Starts true and is cleared by every addTransformation call.
     */
    public boolean allowAnimation;

    public boolean useAnimationPool;

    /**
     * Paired with bit 128; apply resets it to 0 when the other instance has bit 64.
     */
    public int placeholderId;

    /**
     * One bit per field that was set explicitly; apply reads the other instance's bits to decide
     * what to copy.
     */
    public int flags;

    /**
     * When true, setters that run on this instance throw through throwIfLocked; clone resets it to
     * false.
     */
    public boolean locked;

    public SignatureKey signature;

    /**
     * Starts true; disableCache clears it and sets bit 256.
     */
    public boolean cacheEnabled;

    /**
     * Becomes true only when a transformation is added with required set.
     */
    public boolean transformationSet;

    /**
     * Both override sizes start at -1 until override(width, height) sets them together with bit
     * 512.
     */
    public int overrideWidth;

    // When set, every setter works on a clone instead of this instance.
    public boolean mutating;

    public int overrideHeight;

    // True when any bit of flag is set in value.
    public static boolean isSet(int value, int flag) {
        return (value & flag) != 0;
    }

    public ImageRequestOptions() {
        this.diskCacheStrategy = DiskCachePolicy.DEFAULT;
        this.priority = Priority.NORMAL;
        this.cacheEnabled = true;
        this.overrideHeight = -1;
        this.overrideWidth = -1;
        this.signature = EmptySignatureKey.INSTANCE;
        this.options = new OptionSet();
        this.transformations = new HashedArrayMap();
        this.resourceClass = Object.class;
        this.allowAnimation = true;
    }

    /**
     * Copies a field only when its bit is set in other.flags, then ORs the other's bits into
     * this.flags and merges its options. Some bits clear a partner bit: 128 copies the placeholder
     * id and clears 64, 64 resets placeholderId to 0 and clears 128, and 16/32 and 8192/16384
     * clear each other. Example: this.flags = 64, other.flags = 128 with placeholderId 5 gives
     * placeholderId 5 and flags (64 & ~64) | 128 = 128.
     */
    public ImageRequestOptions apply(ImageRequestOptions other) {
        if (this.mutating) {
            return this.clone().apply(other);
        } else {
            if (ImageRequestOptions.isSet(other.flags, 1048576)) {
                this.useAnimationPool = other.useAnimationPool;
            }

            if (ImageRequestOptions.isSet(other.flags, 4)) {
                this.diskCacheStrategy = other.diskCacheStrategy;
            }

            if (ImageRequestOptions.isSet(other.flags, 8)) {
                this.priority = other.priority;
            }

            if (ImageRequestOptions.isSet(other.flags, 16)) {
                this.flags &= -33;
            }

            if (ImageRequestOptions.isSet(other.flags, 32)) {
                this.flags &= -17;
            }

            if (ImageRequestOptions.isSet(other.flags, 64)) {
                this.placeholderId = 0;
                this.flags &= -129;
            }

            if (ImageRequestOptions.isSet(other.flags, 128)) {
                this.placeholderId = other.placeholderId;
                this.flags &= -65;
            }

            if (ImageRequestOptions.isSet(other.flags, 256)) {
                this.cacheEnabled = other.cacheEnabled;
            }

            if (ImageRequestOptions.isSet(other.flags, 512)) {
                this.overrideWidth = other.overrideWidth;
                this.overrideHeight = other.overrideHeight;
            }

            if (ImageRequestOptions.isSet(other.flags, 1024)) {
                this.signature = other.signature;
            }

            if (ImageRequestOptions.isSet(other.flags, 4096)) {
                this.resourceClass = other.resourceClass;
            }

            if (ImageRequestOptions.isSet(other.flags, 8192)) {
                this.flags &= -16385;
            }

            if (ImageRequestOptions.isSet(other.flags, 16384)) {
                this.flags &= -8193;
            }

            if (ImageRequestOptions.isSet(other.flags, 32768)) {
                this.theme = other.theme;
            }

            if (ImageRequestOptions.isSet(other.flags, 131072)) {
                this.transformationSet = other.transformationSet;
            }

            // Transformations are merged, not replaced: entries for classes the other has not set
            // stay, and allowAnimation is taken from the other.
            if (ImageRequestOptions.isSet(other.flags, 2048)) {
                this.transformations.putAll(other.transformations);
                this.allowAnimation = other.allowAnimation;
            }

            // The OR comes after the per-bit clearing above, so a bit set in the other instance
            // always ends up set here, even when it cleared its partner.
            this.flags |= other.flags;
            this.options.values.putAll(other.options.values);
            this.throwIfLocked();
            return this;
        }
    }

    @Override
    public ImageRequestOptions clone() {
        // super.clone copies fields shallowly, so the two maps are replaced with fresh copies;
        // without that, clone and original would share and change the same option and
        // transformation maps. Theme, signature and other references stay shared.
        try {
            ImageRequestOptions copy = (ImageRequestOptions) super.clone();
            copy.options = new OptionSet();
            copy.options.values.putAll(this.options.values);
            copy.transformations = new HashedArrayMap();
            copy.transformations.putAll(this.transformations);
            // Resetting both fields lets the copy be edited directly even when the source is
            // locked or mutating.
            copy.locked = false;
            copy.mutating = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final ImageRequestOptions setResourceClass(Class<?> resourceClass) {
        if (this.mutating) {
            return this.clone().setResourceClass(resourceClass);
        } else {
            this.resourceClass = resourceClass;
            this.flags |= 4096;
            this.throwIfLocked();
            return this;
        }
    }

    public final ImageRequestOptions diskCacheStrategy(DiskCachePolicy strategy) {
        if (this.mutating) {
            return this.clone().diskCacheStrategy(strategy);
        } else {
            this.diskCacheStrategy = strategy;
            this.flags |= 4;
            this.throwIfLocked();
            return this;
        }
    }

    /**
     * Compares twelve fields; flags, allowAnimation, useAnimationPool, locked and mutating are
     * left out, so two instances built through different setter sequences can still be equal. The
     * theme, which may be null on either side, goes through ConstantTable.bothNullOrEqual.
     */
    public final boolean isEquivalentTo(ImageRequestOptions other) {
        if (Float.compare(1.0F, 1.0F) == 0) {
            char[] chars = ConstantTable.CHARS;
            if (this.placeholderId == other.placeholderId && this.cacheEnabled == other.cacheEnabled
                    && this.overrideHeight == other.overrideHeight && this.overrideWidth == other.overrideWidth
                    && this.transformationSet == other.transformationSet
                    && this.diskCacheStrategy.equals(other.diskCacheStrategy) && this.priority == other.priority
                    && this.options.equals(other.options) && this.transformations.equals(other.transformations)
                    && this.resourceClass.equals(other.resourceClass) && this.signature.equals(other.signature)
                    && ConstantTable.bothNullOrEqual(this.theme, other.theme)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ImageRequestOptions) {
            return this.isEquivalentTo((ImageRequestOptions) other);
        }

        return false;
    }

    /**
     * Stores the policy as the DownsamplePolicy.OPTION option, then applies the transformation as
     * not required through transform.
     */
    public final ImageRequestOptions downsample(DownsamplePolicy strategy, BitmapTransform transformation) {
        if (this.mutating) {
            return this.clone().downsample(strategy, transformation);
        } else {
            this.setOption(DownsamplePolicy.OPTION, strategy);
            return this.transform(transformation, false);
        }
    }

    public final ImageRequestOptions override(int width, int height) {
        if (this.mutating) {
            return this.clone().override(width, height);
        } else {
            this.overrideWidth = width;
            this.overrideHeight = height;
            this.flags |= 512;
            this.throwIfLocked();
            return this;
        }
    }

    @Override
    public int hashCode() {
        char[] chars = ConstantTable.CHARS;
        int hash = ConstantTable.hashInt(Float.floatToIntBits(1.0F), 17);
        hash = ConstantTable.hashObject(ConstantTable.hashInt(0, hash), null);
        hash = ConstantTable.hashObject(ConstantTable.hashInt(this.placeholderId, hash), null);
        hash = ConstantTable.hashObject(ConstantTable.hashInt(0, hash), null);
        hash = ConstantTable.hashInt(this.cacheEnabled ? 1 : 0, hash);
        hash = ConstantTable.hashInt(this.overrideHeight, hash);
        hash = ConstantTable.hashInt(this.overrideWidth, hash);
        hash = ConstantTable.hashInt(this.transformationSet ? 1 : 0, hash);
        hash = ConstantTable.hashInt(1, hash);
        hash = ConstantTable.hashInt(0, hash);
        hash = ConstantTable.hashInt(0, hash);
        hash = ConstantTable.hashObject(hash, this.diskCacheStrategy);
        hash = ConstantTable.hashObject(hash, this.priority);
        hash = ConstantTable.hashObject(hash, this.options);
        hash = ConstantTable.hashObject(hash, this.transformations);
        hash = ConstantTable.hashObject(hash, this.resourceClass);
        hash = ConstantTable.hashObject(hash, this.signature);
        return ConstantTable.hashObject(hash, this.theme);
    }

    public final ImageRequestOptions placeholder(int placeholderId) {
        if (this.mutating) {
            return this.clone().placeholder(placeholderId);
        } else {
            this.placeholderId = placeholderId;
            // Sets bit 128 and clears 64, so when this instance is passed to apply, the target
            // copies this id instead of resetting it to 0.
            this.flags = (this.flags | 128) & -65;
            this.throwIfLocked();
            return this;
        }
    }

    public final ImageRequestOptions lowPriority() {
        Priority low = Priority.LOW;
        if (this.mutating) {
            return this.clone().lowPriority();
        } else {
            this.priority = low;
            this.flags |= 8;
            this.throwIfLocked();
            return this;
        }
    }

    /**
     * Leaves flags untouched; apply still merges whichever keys remain.
     */
    public final ImageRequestOptions removeOption(OptionKey key) {
        if (this.mutating) {
            return this.clone().removeOption(key);
        } else {
            this.options.values.remove(key);
            this.throwIfLocked();
            return this;
        }
    }

    /**
     * Every setter calls this before returning this.
     */
    public final void throwIfLocked() {
        if (this.locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    public final ImageRequestOptions setOption(OptionKey key, Object value) {
        if (this.mutating) {
            return this.clone().setOption(key, value);
        } else {
            // Glide's Preconditions.checkNotNull throws NullPointerException for a null key or
            // value, so nulls never enter the option map; theme() removes the option instead of
            // storing null.
            Preconditions.checkNotNull(key);
            Preconditions.checkNotNull(value);
            this.options.values.put(key, value);
            this.throwIfLocked();
            return this;
        }
    }

    public final ImageRequestOptions signature(SignatureKey signature) {
        if (this.mutating) {
            return this.clone().signature(signature);
        } else {
            this.signature = signature;
            this.flags |= 1024;
            this.throwIfLocked();
            return this;
        }
    }

    public final ImageRequestOptions disableCache() {
        if (this.mutating) {
            return this.clone().disableCache();
        } else {
            this.cacheEnabled = false;
            this.flags |= 256;
            this.throwIfLocked();
            return this;
        }
    }

    /**
     * A non-null theme sets bit 32768 and stores it as the THEME option; null clears the bit and
     * removes the option, so field, bit and option stay in agreement. The nested setOption or
     * removeOption call runs on this same instance, since mutating was false to get here.
     */
    public final ImageRequestOptions theme(Resources.Theme theme) {
        if (this.mutating) {
            return this.clone().theme(theme);
        } else {
            this.theme = theme;
            if (theme != null) {
                this.flags |= 32768;
                return this.setOption(ThemeOption.THEME, theme);
            } else {
                this.flags &= -32769;
                return this.removeOption(ThemeOption.THEME);
            }
        }
    }

    public final ImageRequestOptions addTransformation(Class<?> resourceClass, ResourceTransform transformation, boolean required) {
        if (this.mutating) {
            return this.clone().addTransformation(resourceClass, transformation, required);
        } else {
            Preconditions.checkNotNull(transformation);
            this.transformations.put(resourceClass, transformation);
            // Kept so the required case can rebuild flags from the value before this call rather
            // than the one just written.
            int previousFlags = this.flags;
            // 0x10800: transformation bits; 0x30800 adds the "required" bit
            this.flags = 67584 | previousFlags;
            this.allowAnimation = false;
            // A required transformation also sets bit 131072 and transformationSet; an optional
            // one leaves an earlier required mark in place because the previous bits are ORed in.
            if (required) {
                this.flags = previousFlags | 198656;
                this.transformationSet = true;
            }

            this.throwIfLocked();
            return this;
        }
    }

    /**
     * Registers one transformation under four resource classes: Bitmap gets it directly, Drawable
     * and BitmapDrawable share one DrawableTransform wrapper, and AnimatedImage gets an
     * AnimatedImageTransform wrapper. Each addTransformation call replaces any earlier entry for
     * its class.
     */
    public final ImageRequestOptions transform(ResourceTransform transformation, boolean required) {
        if (this.mutating) {
            return this.clone().transform(transformation, required);
        } else {
            DrawableTransform drawableTransform = new DrawableTransform(transformation, required);
            this.addTransformation(Bitmap.class, transformation, required);
            this.addTransformation(Drawable.class, drawableTransform, required);
            this.addTransformation(BitmapDrawable.class, drawableTransform, required);
            this.addTransformation(AnimatedImage.class, new AnimatedImageTransform(transformation), required);
            this.throwIfLocked();
            return this;
        }
    }

    /**
     * Sets bit 1048576 so apply copies useAnimationPool into the target.
     */
    public final ImageRequestOptions useAnimationPool() {
        if (this.mutating) {
            return this.clone().useAnimationPool();
        } else {
            this.useAnimationPool = true;
            this.flags |= 1048576;
            this.throwIfLocked();
            return this;
        }
    }
}
