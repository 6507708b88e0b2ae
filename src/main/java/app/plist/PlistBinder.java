/*
 * Fills annotated objects from a property-list dictionary by reflection. create or
 * createAndPopulate instantiates a class, and populateFields walks that class and each superclass,
 * sending every field annotation to parseAnnotatedField, which picks a parse method by annotation
 * kind. Nested dictionaries reuse this binder's reader with a longer PlistPath. Each dictionary
 * element of an array, quasi-array or quasi-map is instead bound by a fresh PlistBinder over that
 * element, starting from an empty path. Throughout, a failure throws PlistParseException when the
 * annotation's required flag is set, and is otherwise printed to standard output.
 */
package app.plist;

import ch.nth.simpleplist.adapter.TypeAdapters;
import ch.nth.simpleplist.annotation.Array;
import ch.nth.simpleplist.annotation.Dictionary;
import ch.nth.simpleplist.annotation.Property;
import ch.nth.simpleplist.annotation.QuasiArray;
import ch.nth.simpleplist.annotation.QuasiMap;
import ch.nth.simpleplist.parser.PlistParseException;
import ch.nth.simpleplist.util.CollectionFactory;
import ch.nth.simpleplist.util.MapFactory;
import ch.nth.simpleplist.util.TypeUtils;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * Binds a NSDictionary to a tree of POJOs annotated with simpleplist annotations.
 */
public class PlistBinder {

	/**
	 * Source of every lookup this binder makes. parseDictionary reuses it for nested objects, so
	 * their paths stay relative to the root dictionary it wraps.
	 */
	public final CachedPlistReader reader;
	
	/**
	 * Wraps the dictionary in a new CachedPlistReader. Array, quasi-array and quasi-map elements
	 * are bound through this constructor, so each element gets its own reader rooted at that
	 * element.
	 */
	public PlistBinder(NSDictionary dictionary) {
		this(new CachedPlistReader(dictionary));
	}
	
	public PlistBinder(CachedPlistReader reader) {
		this.reader = reader;
	}
	
	public void parseArray(Field field, Array array, Object containingObject, PlistPath plistPath) throws PlistParseException {
		
		field.setAccessible(true);
		
		PlistPath arrayPath = PlistPath.forArray(array, plistPath);
		
		// check for non-existing path
		try {
			// Probe only: the result is discarded and serves to throw when required or log when
			// optional. Processing goes on either way, and if the lookup below fails again, the
			// catch further down handles it.
			reader.getArray(array.name(), arrayPath);
		} catch (PlistParseException e) {
			if (array.required()) {
				throw new PlistParseException("[Array Missing] at " + plistPath + " for " + array + " " + e.getMessage(), e);
			} else {
				System.out.println("[Array Missing]\n at " + plistPath + "\n for " + array + " " + e.getMessage());
			}
		}
		
		// process the array
		try {
			// Built from the field before any element is read; a failure here reaches the generic
			// Exception catch.
			Collection<Object> coll = CollectionFactory.getInstance(field);

			NSArray nsArray = reader.getArray(array.name(), arrayPath);
			Class<?> clazz = array.clazz();
			
			for (int i = 0; i < nsArray.count(); i++) {
				if (array.dictionary() && clazz != Object.class) {
					NSObject arrayElement = nsArray.objectAtIndex(i);
					if (arrayElement instanceof NSDictionary) {
						NSDictionary dictionary = (NSDictionary)arrayElement;
						// The element binder starts from an empty path, so the element class's
						// annotations are resolved inside the element dictionary, not under the
						// outer path.
						coll.add(new PlistBinder(dictionary).createAndPopulate(clazz, new PlistPath("")));
					} else {
						// A strict throw leaves the loop and is caught below, so one bad element
						// discards the whole array; non-strict skips only this element.
						if (array.strict()) {
							throw new PlistParseException("Array element #" + i + " at " + plistPath + " for label " + array.name() + " is not a dictionary!");
						} else {
							System.out.println("[Skipping non-strict Array Element #" + i + " (not a dictionary)]\n at " + plistPath + "\n for " + array);
						}
					}
				} else {
					if (clazz != Object.class) {
						// TypeAdapters.cast signals an unconvertible value by returning null,
						// which the check below treats as a failed element.
						Object result = TypeAdapters.cast(nsArray.objectAtIndex(i).toJavaObject(), clazz);
						if (result != null) {
							coll.add(result);
						} else {
							// cast failed, skip array element
							if (array.strict()) {
								throw new PlistParseException("[Array Parse Error - can't cast element #" + i + "] at " + plistPath + " for " + array);
							} else {
								System.out.println("[Skipping non-strict Array Element #" + i + " (can't cast)]\n at " + plistPath + "\n for " + array);
							}
						}
					} else {
						// With clazz left at Object no conversion happens, so elements keep
						// whatever type toJavaObject produces.
						coll.add(nsArray.objectAtIndex(i).toJavaObject());
					}
				}
			}
		
			field.set(containingObject, coll);
		} catch (PlistParseException e) {
			if (array.required()) {
				throw new PlistParseException("[Array Parse Error] at " + plistPath + " for " + array + " " + e.getMessage(), e);
			} else {
				System.out.println("[Array Parse Error]\n at " + plistPath + "\n for " + array + " " + e.getMessage());
			}
		} catch (Exception e) {
			if (array.required()) {
				throw new PlistParseException("Can't process array: " + array.name() + " ; info: " + e.getMessage(), e);
			} else {
				System.out.println("Can't process array\n for " + array.name() + " ; info: " + e.getMessage());
			}
		}
	}
	
	public void parseDictionary(Field field, Dictionary dict, Object containingObject, PlistPath plistPath) throws PlistParseException {
		
		Object object = null;
		
		try {
			// The returned dictionary is discarded; a missing entry throws here before any
			// instance is created, leaving object null.
			reader.getDictionary(dict.name(), PlistPath.forDictionary(dict, plistPath));
			object = TypeUtils.getInstance(field.getType());
			field.setAccessible(true);
			// The instance is assigned before population, so if population then fails for an
			// optional dictionary the field still holds a partly filled object.
			field.set(containingObject, object);
		} catch (PlistParseException e) {
			if (dict.required()) {
				throw new PlistParseException("[Dictionary Missing] at " + plistPath + " for " + dict + " " + e.getMessage(), e);
			} else {
				System.out.println("[Dictionary Missing]\n at " + plistPath + "\n for " + dict + " " + e.getMessage());
			}
		} catch (Exception e) {
			if (dict.required()) {
				throw new PlistParseException("Can't process dictionary at " + dict.name() + ", info: " + e.getMessage(), e);
			} else {
				System.out.println("Can't process dictionary\n at " + plistPath + "\n for " + dict.name() + ", info: " + e.getMessage());
			}
		}
		
		// Null only when the lookup or instantiation failed, in which case population is skipped.
		if (object != null) {
			try {
				// Passes the declared type, the same one instantiated above, so fields are
				// gathered from it and its superclasses.
				populateFields(field.getType(), object, PlistPath.forDictionaryEntry(dict, plistPath));
			} catch (PlistParseException e) {
				if (dict.required()) {
					throw new PlistParseException("[Dictionary Parsing Error] at " + plistPath + " for " + dict + " " + e.getMessage(), e);
				} else {
					System.out.println("[Dictionary Parsing Error]\n at " + plistPath + "\n for " + dict + " " + e.getMessage());
				}
			}
		}
	}
	
	public void parseProperty(Field field, Property property, Object containingObject, PlistPath plistPath) throws PlistParseException {

		field.setAccessible(true);
		
		if (field.getType() == String.class) {
			
			try {
				// Reflection errors from set are swallowed even for a required property; only a
				// PlistParseException from the reader is subject to the required flag.
				field.set(containingObject, reader.getString(property.name(), PlistPath.forProperty(property, plistPath)));
			} catch (IllegalArgumentException e) {
				// ignored
			} catch (IllegalAccessException e) {
				// ignored
			} catch (PlistParseException e) {
				// check if it's required
				if (property.required()) {
					throw new PlistParseException("[Property] at " + plistPath + " for " + property + " " + e.getMessage(), e);
				} else {
					// ignored
					System.out.println("Can't process property\n at " + plistPath + "\n for " + property.name());
				}
			}
		} else if (field.getType() == boolean.class || field.getType() == Boolean.class) {
			
			try {
				// set() handles both the primitive and the wrapper field type
				field.set(containingObject, reader.getBoolean(property.name(), PlistPath.forProperty(property, plistPath), property.stringCompatibility()));
			} catch (IllegalArgumentException e) {
				// ignored
			} catch (IllegalAccessException e) {
				// ignored
			} catch (PlistParseException e) {
				// check if it's required
				if (property.required()) {
					throw new PlistParseException("[Property] at " + plistPath + " for " + property + " " + e.getMessage(), e);
				} else {
					// ignored
					System.out.println("Can't process property\n at " + plistPath + "\n for " + property.name());
				}
			}
			
		} else if (field.getType() == int.class || field.getType() == Integer.class) {

			try {
				// If a null reaches set for a primitive int field, set throws
				// IllegalArgumentException, which is swallowed below, leaving the field at its
				// default.
				field.set(containingObject, reader.getInt(property.name(), PlistPath.forProperty(property, plistPath), property.stringCompatibility()));
			} catch (IllegalArgumentException e) {
				// ignored
			} catch (IllegalAccessException e) {
				// ignored
			} catch (PlistParseException e) {
				// check if it's required
				if (property.required()) {
					throw new PlistParseException("[Property] at " + plistPath + " for " + property + " " + e.getMessage(), e);
				} else {
					// ignored
					System.out.println("Can't process property\n at " + plistPath + "\n for " + property.name());
				}
			}
			
		} else if (field.getType() == float.class || field.getType() == Float.class) {

			try {
				field.set(containingObject, reader.getFloat(property.name(), PlistPath.forProperty(property, plistPath), property.stringCompatibility()));
			} catch (IllegalArgumentException e) {
				// ignored
			} catch (IllegalAccessException e) {
				// ignored
			} catch (PlistParseException e) {
				// check if it's required
				if (property.required()) {
					throw new PlistParseException("[Property] at " + plistPath + " for " + property + " " + e.getMessage(), e);
				} else {
					// ignored
					System.out.println("Can't process property\n at " + plistPath + "\n for " + property.name());
				}
			}

		} else if (field.getType() == double.class || field.getType() == Double.class) {

			try {
				field.set(containingObject, reader.getDouble(property.name(), PlistPath.forProperty(property, plistPath), property.stringCompatibility()));
			} catch (IllegalArgumentException e) {
				// ignored
			} catch (IllegalAccessException e) {
				// ignored
			} catch (PlistParseException e) {
				// check if it's required
				if (property.required()) {
					throw new PlistParseException("[Property] at " + plistPath + " for " + property + " " + e.getMessage(), e);
				} else {
					// ignored
					System.out.println("Can't process property\n at " + plistPath + "\n for " + property.name());
				}
			}
			
		} else if (TypeAdapters.hasAdapterFor(field.getType())) {
			
			try {
				// The lookup sits inside the try, so an absent optional property is skipped.
				Object object = reader.getObject(property.name(), PlistPath.forProperty(property, plistPath));
				// Whatever cast returns, null included, is assigned. The catch covers any
				// exception from lookup, cast or set, so in this branch a reflection error does
				// fail a required property.
				field.set(containingObject, TypeAdapters.cast(object, field.getType()));
			} catch (Exception e) {
				if (property.required()) {
					throw new PlistParseException("[Property TypeAdapter failed] at " + plistPath + " for " + property + " " + e.getMessage(), e);
				} else {
					// ignored
					System.out.println("Can't process property with TypeAdapters\n at " + plistPath + "\n for " + property.name());
				}
			}
			
		} else if (field.getType() == Object.class) {

			try {
				// Stores the reader's object without any conversion.
				field.set(containingObject, reader.getObject(property.name(), PlistPath.forProperty(property, plistPath)));
			} catch (IllegalArgumentException e) {
				// ignored
			} catch (IllegalAccessException e) {
				// ignored
			} catch (PlistParseException e) {
				// check if it's required
				if (property.required()) {
					throw new PlistParseException("[Property] " + plistPath + " " + property + " " + e.getMessage(), e);
				} else {
					// ignored
					System.out.println("Can't process property: " + property.name());
				}
			}
			
		} else {
			
			// no known type
			if (property.required()) {
				// Unsupported types are rejected without consulting the reader, so a required
				// property of such a type fails even when its key is present.
				throw new PlistParseException("[Property] at " + plistPath + " for " + property + " - unsupported type");
			} else {
				// ignored
				System.out.println("Can't process property (unsupported type): " + property.name());
			}
			
		}

	}
	
	
	/**
	 * Fills a Collection field from the values of a dictionary named quasiArray.name(), dropping
	 * the keys; each value follows the same dictionary, cast or raw rules as parseArray. Unlike
	 * parseArray, each element has its own catch. When non-strict, any exception for one value,
	 * including a failure inside a nested binder, skips just that value. When strict, it is
	 * rethrown to the outer handlers, where the required flag decides between throwing and
	 * logging.
	 */
	@SuppressWarnings("unchecked")
	public void parseQuasiArray(Field field, QuasiArray quasiArray, Object containingObject, PlistPath plistPath) throws PlistParseException {
		
		field.setAccessible(true);
		
		PlistPath arrayPath = PlistPath.forQuasiArray(quasiArray, plistPath);
		
		// check for non-existing path
		try {
			// Probe only, as in parseArray: the dictionary is fetched again below, and a failure
			// there is handled by the outer catches.
			reader.getDictionary(quasiArray.name(), arrayPath);
		} catch (PlistParseException e) {
			if (quasiArray.required()) {
				throw new PlistParseException("[QuasiArray Missing] " + plistPath + " " + quasiArray + " " + e.getMessage(), e);
			} else {
				System.out.println("[QuasiArray Missing] " + plistPath + " " + quasiArray + " " + e.getMessage());
			}
		}
		
		// process the array
		try {
			Collection<Object> coll = CollectionFactory.getInstance(field);
			
			NSDictionary dictionaryOfArray = reader.getDictionary(quasiArray.name(), arrayPath);
			Class<?> clazz = quasiArray.clazz();
			
			// Element order follows the key iteration of the NSDictionary.
			for (String key : dictionaryOfArray.keySet()) {
				
				NSObject arrayElement = dictionaryOfArray.objectForKey(key);
				
				try {
					if (quasiArray.dictionary() && clazz != Object.class) {
						if (arrayElement instanceof NSDictionary) {
							NSDictionary dictionary = (NSDictionary)arrayElement;
							// Nested binding starts at an empty path inside the value dictionary.
							coll.add(new PlistBinder(dictionary).createAndPopulate(clazz, new PlistPath("")));
						} else {
							if (quasiArray.strict()) {
								throw new PlistParseException("QuasiArray element '" + key + "' is not a dictionary! at " + plistPath + " for " + quasiArray);
							} else {
								System.out.println("[Skipping non-strict QuasiArray Element '" + key + "' (not a dictionary)]\n at " + plistPath + "\n for " + quasiArray);
							}
						}
					} else {
						if (clazz != Object.class) {
							Object result = TypeAdapters.cast(arrayElement.toJavaObject(), clazz);
							if (result != null) {
								coll.add(result);
							} else {
								// cast failed, skip array element
								if (quasiArray.strict()) {
									throw new PlistParseException("[QuasiArray Parse Error - can't cast element '" + key + "'] at " + plistPath + " for " + quasiArray);
								} else {
									System.out.println("[Skipping non-strict QuasiArray Element '" + key + "' (can't cast)]\n at " + plistPath + "\n for " + quasiArray);
								}
							}
						} else {
							coll.add(arrayElement.toJavaObject());
						}
					}
				} catch (Exception e) {
					// catch all exceptions for an element to just skip it if configured as non-strict
					
					if (quasiArray.strict()) {
						// Rethrown only when strict; a PlistParseException is wrapped by the first
						// outer catch, anything else by the second.
						throw e;
					} else {
						System.out.println("[Skipping non-strict QuasiArray Element]\n at " + plistPath + "\n for " + quasiArray + " " + e.getMessage());
					}
					
				}
				
			}
		
			// Assigned only once every key has been visited, so a strict failure leaves the field
			// untouched.
			field.set(containingObject, coll);
		} catch (PlistParseException e) {
			if (quasiArray.required()) {
				throw new PlistParseException("[QuasiArray Parse Error] " + plistPath + " " + quasiArray + " " + e.getMessage(), e);
			} else {
				System.out.println("[QuasiArray Parse Error]\n at " + plistPath + "\n for " + quasiArray + " " + e.getMessage());
			}
		} catch (Exception e) {
			if (quasiArray.required()) {
				throw new PlistParseException("Can't process QuasiArray: " + quasiArray.name() + " ; info: " + e.getMessage(), e);
			} else {
				System.out.println("Can't process QuasiArray: " + quasiArray.name() + " ; info: " + e.getMessage());
			}
		}
		
	}
	
	/**
	 * Fills a Map field from a dictionary named quasiMap.name(), keeping each key and converting
	 * each value by the same dictionary, cast or raw rules as parseQuasiArray. Keys come straight
	 * from the dictionary, so no two entries collide, and a skipped value simply has no entry.
	 * Example: keys x and y where y cannot be cast; non-strict, the map holds only x; strict, the
	 * field is not set and the required flag decides whether the error is thrown.
	 */
	@SuppressWarnings("unchecked")
	public void parseQuasiMap(Field field, QuasiMap quasiMap, Object containingObject, PlistPath plistPath) throws PlistParseException {
		
		field.setAccessible(true);
		
		PlistPath arrayPath = PlistPath.forQuasiMap(quasiMap, plistPath);
		
		// check for non-existing path
		try {
			// Probe only; the same lookup is repeated below, and its failure is handled there.
			reader.getDictionary(quasiMap.name(), arrayPath);
		} catch (PlistParseException e) {
			if (quasiMap.required()) {
				throw new PlistParseException("[QuasiMap Missing] at " + plistPath + " for " + quasiMap + " " + e.getMessage(), e);
			} else {
				System.out.println("[QuasiMap Missing]\n at " + plistPath + "\n for " + quasiMap + " " + e.getMessage());
			}
		}
		
		// process the map
		try {
			Map<String, Object> map = MapFactory.getInstance(field);
			
			NSDictionary dictionaryOfArray = reader.getDictionary(quasiMap.name(), arrayPath);
			Class<?> clazz = quasiMap.clazz();
			
			for (String key : dictionaryOfArray.keySet()) {
				
				NSObject arrayElement = dictionaryOfArray.objectForKey(key);
				
				try {
					if (quasiMap.dictionary() && clazz != Object.class) {
						if (arrayElement instanceof NSDictionary) {
							NSDictionary dictionary = (NSDictionary)arrayElement;
							// As in the other collection methods, the value dictionary gets its
							// own binder and an empty path.
							map.put(key, new PlistBinder(dictionary).createAndPopulate(clazz, new PlistPath("")));
						} else {
							if (quasiMap.strict()) {
								throw new PlistParseException("QuasiMap element '" + key + "' is not a dictionary!");
							} else {
								System.out.println("[Skipping non-strict QuasiMap Element (not a dictionary)]\n at " + plistPath + "\n for " + quasiMap);
							}
						}
					} else {
						if (clazz != Object.class) {
							Object result = TypeAdapters.cast(arrayElement.toJavaObject(), clazz);
							if (result != null) {
								map.put(key, result);
							} else {
								// cast failed, skip map element
								if (quasiMap.strict()) {
									throw new PlistParseException("[QuasiMap Parse Error - can't cast value] at " + plistPath + " for " + quasiMap);
								} else {
									System.out.println("[Skipping non-strict QuasiMap Element (can't cast)]\n at " + plistPath + "\n for " + quasiMap);
								}
							}
						} else {
							map.put(key, arrayElement.toJavaObject());
						}
					}
				} catch (Exception e) {
					// catch all exceptions for an element to just skip it if configured as non-strict
					
					if (quasiMap.strict()) {
						// Strict failures leave the loop, and the map built so far is dropped
						// because the assignment below is never reached.
						throw e;
					} else {
						System.out.println("[Skipping non-strict QuasiMap Element]\n at " + plistPath + "\n for " + quasiMap + " " + e.getMessage());
					}
					
				}
				
			}
		
			field.set(containingObject, map);
		} catch (PlistParseException e) {
			if (quasiMap.required()) {
				throw new PlistParseException("[QuasiMap Parse Error] at " + plistPath + " for " + quasiMap + " " + e.getMessage(), e);
			} else {
				System.out.println("[QuasiMap Parse Error]\n at " + plistPath + "\n for " + quasiMap + " " + e.getMessage());
			}
		} catch (Exception e) {
			if (quasiMap.required()) {
				throw new PlistParseException("Can't process QuasiMap for " + quasiMap.name() + " ; info: " + e.getMessage(), e);
			} else {
				System.out.println("Can't process QuasiMap for " + quasiMap.name() + " ; info: " + e.getMessage());
			}
		}
		
	}
	
	
	
	/**
	 * Entry point: binds the whole wrapped dictionary to a new instance, starting at the root
	 * path.
	 */
	public <T> T create(Class<T> resultClass) throws PlistParseException {
		return createAndPopulate(resultClass, new PlistPath(""));
	}
	
	/**
	 * Instantiates resultClass through TypeUtils and fills its annotated fields under plistPath.
	 * An instantiation failure is rethrown as PlistParseException without its cause, so only the
	 * class name survives in the message.
	 */
	@SuppressWarnings("unchecked")
	public <T> T createAndPopulate(Class<T> resultClass, PlistPath plistPath) throws PlistParseException {

		Object result;
		
		try {
			result = TypeUtils.getInstance(resultClass);
		} catch (Exception e) {
			throw new PlistParseException("Can't instantiate type - " + resultClass.getCanonicalName());
		}
		
		populateFields(resultClass, result, plistPath);
		
		return (T)result;
		
	}
	
	/**
	 * Walks from clazz up through each superclass, ending after Object, and hands every annotation
	 * of every declared field to parseAnnotatedField with the same plistPath. Fields of the
	 * subclass are handled before inherited ones, and a field carrying two plist annotations is
	 * processed once per annotation. A thrown exception stops the walk at once, leaving later
	 * fields unset.
	 */
	public void populateFields(Class<? extends Object> clazz, Object result, PlistPath plistPath) throws PlistParseException {

		Class<?> currentClass = clazz;
		do {
			for (Field field : currentClass.getDeclaredFields()) {
				for (Annotation annotation : field.getAnnotations()) {
					parseAnnotatedField(field, annotation, result, plistPath);
				}
			}
			currentClass = currentClass.getSuperclass();
		} while (currentClass != null);
		
	}

	
	/**
	 * Routes an annotation to the parse method for its kind; annotations of any other type are
	 * ignored, so fields may also carry unrelated annotations.
	 */
	public void parseAnnotatedField(Field field, Annotation annotation, Object containingObject, PlistPath plistPath) throws PlistParseException {
		
		if (annotation instanceof Property) {
			parseProperty(field, (Property)annotation, containingObject, plistPath);
		} else if (annotation instanceof Dictionary) {
			parseDictionary(field, (Dictionary)annotation, containingObject, plistPath);
		} else if (annotation instanceof Array) {
			parseArray(field, (Array)annotation, containingObject, plistPath);
		} else if (annotation instanceof QuasiArray) {
			parseQuasiArray(field, (QuasiArray)annotation, containingObject, plistPath);
		} else if (annotation instanceof QuasiMap) {
			parseQuasiMap(field, (QuasiMap)annotation, containingObject, plistPath);
		}
		
	}
	
}
