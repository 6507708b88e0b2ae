package app.plist;

import ch.nth.simpleplist.annotation.Array;
import ch.nth.simpleplist.annotation.Dictionary;
import ch.nth.simpleplist.annotation.Property;
import ch.nth.simpleplist.annotation.QuasiArray;
import ch.nth.simpleplist.annotation.QuasiMap;
import ch.nth.simpleplist.util.TextUtils;

import com.dd.plist.NSDictionary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helper class to store paths in the nested dictionaries of a plist and to resolve them when reading values.
 */
public class PlistPath {

	/**
	 * Mutable list; append always builds a new instance and never changes this one.
	 */
	public final List<String> segments = new ArrayList<String>();
	
	public PlistPath(String path) {
		this(path, "/");
	}
	
	public PlistPath(String path, String separator) {
		this(split(path, separator));
	}

	public PlistPath(List<String> path) {
		this.segments.addAll(path);
	}
	
	public static List<String> splitPath(String path) {
		return split(path, "/");
	}
	
	public static List<String> split(String path, String separator) {
		if (TextUtils.isEmpty(path)) {
			return new ArrayList<String>();
		} else {
			// String.split takes a regex, so a separator with regex metacharacters must be
			// escaped. A leading separator gives an empty first segment, e.g. "/a/b" gives ["",
			// "a", "b"]; trailing empty segments are dropped.
			return Arrays.asList(path.split(separator));
		}
	}
	
	public static PlistPath forDictionaryEntry(Dictionary dict, PlistPath path) {
		if (!TextUtils.isEmpty(dict.path())) { 
			path = path.append(dict.path());
		}
		// Only the dictionary-entry path includes the name; the others leave the name to the
		// reader lookup.
		return path.append(dict.name());
	}
	
	public static PlistPath forArray(Array array, PlistPath path) {
		if (!TextUtils.isEmpty(array.path())) { 
			path = path.append(array.path());
		}
		return path;
	}
	
	public static PlistPath forDictionary(Dictionary dict, PlistPath path) {
		if (!TextUtils.isEmpty(dict.path())) { 
			path = path.append(dict.path());
		}
		return path;
	}
	
	public static PlistPath forProperty(Property property, PlistPath path) {
		if (!TextUtils.isEmpty(property.path())) { 
			path = path.append(property.path());
		}
		return path;
	}
	
	public static PlistPath forQuasiArray(QuasiArray quasiArray, PlistPath path) {
		if (!TextUtils.isEmpty(quasiArray.path())) { 
			path = path.append(quasiArray.path());
		}
		return path;
	}
	
	public static PlistPath forQuasiMap(QuasiMap quasiMap, PlistPath path) {
		if (!TextUtils.isEmpty(quasiMap.path())) { 
			path = path.append(quasiMap.path());
		}
		return path;
	}
	
	/**
	 * Walks the path inside of the given root dictionary and returns the last dictionary.
	 */
	public NSDictionary resolve(NSDictionary root) {
		return walk(root, segments);
	}

	public final NSDictionary walk(NSDictionary dict, List<String> path) {
		for (String label : path) {
			// A null dictionary stops the walk like a missing label.
			if (dict != null && dict.containsKey(label)) {
				// Assumes every intermediate value is a dictionary; any other type fails with
				// ClassCastException.
				dict = (NSDictionary)dict.objectForKey(label);
			} else {
				System.out.println("Couldn't find path element: " + label + " in path: " + TextUtils.concatStringsWithSeparator(segments, "/"));
				// On a missing label the walk stops and returns an empty dictionary: for a/b/c with
				// b absent, every key read under it is missing, as at any other absent key.
				return new NSDictionary();
			}
		}
		return dict;
	}
	
	public PlistPath append(String pathElement) {
		if (TextUtils.isEmpty(pathElement)) {
			// Copies even when nothing is appended, so the result never shares this path's list.
			return new PlistPath(this.segments);
		} else {
			List<String> newPath = new ArrayList<String>(this.segments);
			// One element may hold several segments: appending "x/y" to [a] gives [a, x, y].
			List<String> toAppend = splitPath(pathElement);
			newPath.addAll(toAppend);
			return new PlistPath(newPath);
		}
	}
	
	@Override
	public String toString() {
		return "Path { " + TextUtils.concatStringsWithSeparator(segments, "/") + " }";
	}
	
}
