/*
 * Static helpers for waiting on futures and wiring their listeners, for loading drawables with a
 * theme and fallbacks, and for turning annotation protos into AnnotationInfo and ArgumentValue
 * objects through a StringTable. parseStruct and parseValue call each other to handle nested
 * annotations, and parseValue calls itself for arrays. The one piece of shared state is
 * themeWrapperEnabled: once the themed-context path hits a NoClassDefFoundError, later calls skip
 * that path.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureResourceUtils {
   /**
    * Volatile so that a false written by one thread is seen by all threads. It starts true and is
    * only ever set to false.
    */
   public static volatile boolean themeWrapperEnabled = true;

   /**
    * Local names get a leading dot. For example, a qualified name "Foo" flagged as local is
    * returned as ".Foo".
    */
   public static final String readPrefixedString(StringTable readStringOrClassRef, int index) {
      readStringOrClassRef.getClass();

      String strValue = readStringOrClassRef.getQualifiedName(index);
      return readStringOrClassRef.isLocalName(index) ? "." + strValue : strValue;
   }

   /**
    * Precondition: the future must already be done, or checkState fails with a message naming the
    * future. Because the future is done, getUninterruptibly returns without blocking.
    */
   public static Object getDoneValue(Future future) throws ExecutionException {
      boolean isDone = future.isDone();
      Checks.checkState("Future was expected to be done, " + future, isDone);
      return getUninterruptibly(future);
   }

   /**
    * Fallback chain. When enabled, it first tries the themed-context drawable. A
    * NoClassDefFoundError turns that path off for good and drops to the plain Resources lookup
    * below. An IllegalStateException is rethrown when both contexts share a package, and otherwise
    * the drawable is loaded from themedContext without a theme. A NotFoundException also drops to
    * the lookup below.
    */
   public static Drawable getThemedDrawable(Context context, Context themedContext, int iconId, Resources.Theme theme) {
      try {
         if (themeWrapperEnabled) {
            return createThemedContextDrawable(themedContext, iconId, theme);
         }
      } catch (NoClassDefFoundError e) {
         themeWrapperEnabled = false;
      } catch (IllegalStateException e) {
         if (context.getPackageName().equals(themedContext.getPackageName())) {
            throw e;
         }

         return themedContext.getDrawable(iconId);
      } catch (Resources.NotFoundException e) {
      }

      // A null theme defaults to the themed context's own theme before the resource lookup.
      if (theme == null) {
         theme = themedContext.getTheme();
      }

      Resources r = themedContext.getResources();
      // Reading the holder makes sure the resources helper is initialised.
      ThreadLocal typedValueHolder = ResourcesSupport.typedValueHolder;
      return r.getDrawable(iconId, theme);
   }

   /**
    * Calls get again after each InterruptedException and remembers that an interrupt happened. The
    * thread's interrupt flag is then restored before returning the value or rethrowing any other
    * Throwable, so the caller can still see the interrupt.
    */
   public static Object getUninterruptibly(Future future) throws ExecutionException {
      boolean interrupted = false;

      while(true) {
         Object value;
         try {
            value = future.get();
         } catch (InterruptedException e) {
            interrupted = true;
            continue;
         } catch (Throwable e) {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
            throw e;
         }

         // Restore the interrupt flag once the value has been obtained.
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
         return value;
      }
   }

   /**
    * Null maps to the shared ABSENT value. Any other value is wrapped in a new OptionalValue.
    */
   public static OptionalValue optionalOf(Object nullableValue) {
      return nullableValue == null ? OptionalValue.ABSENT : new OptionalValue(0, nullableValue);
   }

   /**
    * With a theme, the context is wrapped in a ThemedContext that carries that theme and the
    * theme's resource configuration. With no theme, the context is used as is.
    */
   public static Drawable createThemedContextDrawable(Context context, int iconId, Resources.Theme theme) {
      if (theme != null) {
         ThemedContext inflationContext = new ThemedContext(context);
         inflationContext.theme = theme;
         inflationContext.applyConfiguration(theme.getResources().getConfiguration());
         context = inflationContext;
      }

      return PackedTextUnit.getDrawable(context, iconId);
   }

   /**
    * Returns the input itself when it is already done. Otherwise a new output is linked to the
    * input through propagateTo with propagateCancellation false, so no listener is added on the
    * completer's fallback future pointing back at the input.
    */
   public static ObservableFuture nonCancellationPropagating(ObservableFuture future) {
      future.getClass();
      if (future.isDone()) {
         return future;
      } else {
         CompleterHolder completer = new CompleterHolder();
         completer.fallback = new SettableResult();
         AnnotationHelper output = new AnnotationHelper(completer);
         completer.completer = output;
         // The tag starts as ErrorFactory.class and becomes a descriptive string only after
         // propagateTo succeeds. If propagateTo throws, the output fails with that exception and
         // the placeholder tag stays.
         completer.tag = ErrorFactory.class;

         try {
            propagateTo(false, future, completer, ExecutorProvider.directExecutor());
            completer.tag = "nonCancellationPropagating[" + future + "]";
         } catch (Exception e) {
            output.failWith(e);
         }

         return output;
      }
   }

   /**
    * The future passed as output always gets a listener that forwards to the completer through a
    * TypeDispatcher. Only when propagateCancellation is true, and the completer has a fallback
    * future, does that fallback also get a listener pointing back at output. That listener always
    * runs on the direct executor, whatever executor was passed in.
    */
   public static void propagateTo(boolean propagateCancellation, ObservableFuture output, CompleterHolder completer, ImageRequestOptions directExecutor) {
      output.getClass();
      completer.getClass();
      directExecutor.getClass();
      TypeDispatcher dispatcher = new TypeDispatcher(13, completer);
      output.addListener(new ListenerTask(0, output, dispatcher), directExecutor);
      if (propagateCancellation) {
         IndexedRunnable listener2 = new IndexedRunnable(14, output);
         directExecutor = ExecutorProvider.directExecutor();
         SettableFutureBase cancellationFuture = completer.fallback;
         if (cancellationFuture != null) {
            cancellationFuture.addListener(listener2, directExecutor);
         }
      }

   }

   /**
    * The class name is read with readPrefixedString, and each argument value is parsed. Arguments
    * whose value parses to null are dropped, and the remaining name/value pairs are turned into
    * the argument map.
    */
   public static final AnnotationInfo parseStruct(AnnotationProto structProto, StringTable stringPool) {
      structProto.getClass();
      stringPool.getClass();
      String className = readPrefixedString(stringPool, structProto.classId);
      Iterable arguments = structProto.arguments;
      ArrayList entries = new ArrayList();
      for (ArgumentProto argumentProto : (Iterable<ArgumentProto>) arguments) {
         ValueProto valueProto = argumentProto.value;
         valueProto.getClass();
         ArgumentValue argument = parseValue(valueProto, stringPool);
         ValuePair entry;
         if (argument != null) {
            String name = stringPool.getString(argumentProto.nameId);
            entry = new ValuePair(name, argument);
         } else {
            entry = null;
         }

         if (entry != null) {
            entries.add(entry);
         }
      }

      Map argumentMap = MapHelpers.toMap(entries);
      return new AnnotationInfo(className, argumentMap);
   }

   /**
    * The unsigned flag selects unsigned wrappers for the four integer kinds only, and any other
    * type with that flag goes to ErrorUtils.fail. Integer values are stored as longs and narrowed
    * by casting, so for example 300 read as a byte becomes 44.
    */
   public static final ArgumentValue parseValue(ValueProto valueProto, StringTable stringPool) {
      valueProto.getClass();
      stringPool.getClass();
      // A missing type maps to -1, which no branch below handles.
      if (MetadataFlags.IS_UNSIGNED.isSet(valueProto.flags)) {
         switch (valueProto.type != null ? ValueTypeMapping.$EnumSwitchMapping$0[valueProto.type.ordinal()] : -1) {
            case 1:
               return new UByteArgument((byte)((int)valueProto.intValue));
            case 2:
               return new UShortArgument((short)((int)valueProto.intValue));
            case 3:
               return new UIntArgument((int)valueProto.intValue);
            case 4:
               return new ULongArgument(valueProto.intValue);
            default:
               ErrorUtils.fail("Cannot read value of unsigned type: ", valueProto.type);
               return null;
         }
      } else {
         switch (valueProto.type != null ? ValueTypeMapping.$EnumSwitchMapping$0[valueProto.type.ordinal()] : -1) {
            case 1:
               return new ByteArgument((byte)((int)valueProto.intValue));
            case 2:
               return new ShortArgument((short)((int)valueProto.intValue));
            case 3:
               return new IntArgument((int)valueProto.intValue);
            case 4:
               return new LongArgument(valueProto.intValue);
            case 5:
               return new CharArgument((char)((int)valueProto.intValue));
            case 6:
               return new FloatArgument(valueProto.floatValue);
            case 7:
               return new DoubleArgument(valueProto.doubleValue);
            case 8:
               // Any nonzero stored value reads as true.
               return new BooleanArgument(valueProto.intValue != 0L);
            case 9:
               String text = stringPool.getString(valueProto.stringValue);
               return new StringArgument(text);
            case 10:
               String classRef = readPrefixedString(stringPool, valueProto.classId);
               int dimensions = valueProto.arrayDimensionCount;
               // A dimension count of 0 gives a plain class reference. Any other count, such as 2
               // for a two-dimensional array, gives an array class argument.
               return (ArgumentValue)(dimensions == 0 ? new ClassArgument(classRef) : new ArrayClassArgument(classRef, dimensions));
            case 11:
               String enumClass = readPrefixedString(stringPool, valueProto.classId);
               String entryName = stringPool.getString(valueProto.enumValueId);
               return new EnumArgument(enumClass, entryName);
            case 12:
               AnnotationProto nested = valueProto.annotation;
               nested.getClass();
               AnnotationInfo info = parseStruct(nested, stringPool);
               return new NestedAnnotationArgument(info);
            case 13:
               Iterable elements = valueProto.arrayElements;
               elements.getClass();
               ArrayList values = new ArrayList();

               // Elements are parsed recursively, and null results are skipped, so the result can
               // have fewer elements than the proto.
               for(ValueProto element : (Iterable<ValueProto>) elements) {
                  element.getClass();
                  ArgumentValue parsed = parseValue(element, stringPool);
                  if (parsed != null) {
                     values.add(parsed);
                  }
               }

               return new ArrayArgument(values);
            // If unreachable returns, control falls through to the -1 case and the method returns
            // null.
            default:
               ThrowHelper.unreachable();
            // A null type lands here and returns null, and callers then drop that value.
            case -1:
               return null;
         }
      }
   }

   /**
    * Wraps the callback and the future in a runnable, registers it on the given executor, and
    * returns that runnable to the caller.
    */
   public static CallbackRunnable addListener(ObservableFuture future, ResultCallback callback, Executor executor) {
      CallbackRunnable listener = new CallbackRunnable(callback, future);
      future.addListener(listener, executor);
      return listener;
   }
}
