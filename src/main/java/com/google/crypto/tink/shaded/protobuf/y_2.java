/*
 * Renders a protobuf lite message as indented text. e writes a "# " header and calls d at indent
 * 0. d inspects the message's declared methods, picks field getters, and passes each value worth
 * printing to c. c writes one "name: value" line or a brace block, and recurses into lists, maps,
 * map entries and nested messages, which go back through d at indent + 2. a turns field names into
 * snake_case, and b decides whether a field with no has-method counts as set. The only shared
 * state is the StringBuilder passed down.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class y_2 {
    // Converts a camelCase name to snake_case.
    public static final String a(String camelCase) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < camelCase.length(); i++) {
            char ch = camelCase.charAt(i);
            // Digits are not upper case, so "field1Name" becomes "field1_name". A leading capital
            // gives a leading underscore, as in "Foo" becoming "_foo".
            if (Character.isUpperCase(ch)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(ch));
        }
        return sb.toString();
    }

    // Returns true if the value equals the default of its type.
    public static boolean b(Object value) {
        if (value instanceof Boolean) {
            return !((Boolean) value).booleanValue();
        }
        if (value instanceof Integer) {
            return ((Integer) value).intValue() == 0;
        }
        if (value instanceof Float) {
            // 0.0f == -0.0f holds, so negative zero counts as default, while NaN never does.
            return ((Float) value).floatValue() == 0.0f;
        }
        if (value instanceof Double) {
            return ((Double) value).doubleValue() == 0.0d;
        }
        if (value instanceof String) {
            return value.equals("");
        }
        if (value instanceof ByteString) {
            return value.equals(ByteString.EMPTY);
        }
        if (value instanceof MessageLite) {
            // Identity check, so only the shared default instance counts as default and an equal
            // but separate empty message does not.
            return value == ((MessageLite) value).getDefaultInstanceForType();
        }
        if (value instanceof Enum) {
            return ((Enum) value).ordinal() == 0;
        }
        // Any type not listed above, including null, returns false, so the caller treats the field
        // as set.
        return false;
    }

    /**
     * Appends one field to sb, each printed value on its own new line indented by indent spaces.
     */
    public static final void c(StringBuilder sb, int indent, String name, Object value) {
        // A repeated field prints every element as its own line under the same name.
        if (value instanceof List) {
            Iterator it = ((List) value).iterator();
            while (it.hasNext()) {
                c(sb, indent, name, it.next());
            }
            return;
        }
        // Each map entry recurses as a Map.Entry and ends in the key/value block below.
        if (value instanceof Map) {
            Iterator entries = ((Map) value).entrySet().iterator();
            while (entries.hasNext()) {
                c(sb, indent, name, (Map.Entry) entries.next());
            }
            return;
        }
        sb.append('\n');
        for (int i = 0; i < indent; i++) {
            sb.append(' ');
        }
        sb.append(name);
        if (value instanceof String) {
            sb.append(": \"");
            sb.append(q0_2.c((String) value));
            sb.append('\"');
            return;
        }
        if (value instanceof ByteString) {
            sb.append(": \"");
            sb.append(q0_2.a((ByteString) value));
            sb.append('\"');
            return;
        }
        // A nested message prints as "name {", its fields two spaces deeper, then "}" back at
        // indent.
        if (value instanceof GeneratedMessageLite) {
            sb.append(" {");
            d((GeneratedMessageLite) value, sb, indent + 2);
            sb.append("\n");
            for (int i = 0; i < indent; i++) {
                sb.append(' ');
            }
            sb.append("}");
            return;
        }
        if (!(value instanceof Map.Entry)) {
            sb.append(": ");
            sb.append(value.toString());
            return;
        }
        // Entry 1 -> 2 at indent 0 gives "\nname {\n  key: 1\n  value: 2\n}".
        sb.append(" {");
        Map.Entry entry = (Map.Entry) value;
        int childIndent = indent + 2;
        c(sb, childIndent, "key", entry.getKey());
        c(sb, childIndent, "value", entry.getValue());
        sb.append("\n");
        for (int i = 0; i < indent; i++) {
            sb.append(' ');
        }
        sb.append("}");
    }

    // Prints the message's fields, discovered through its declared getters, then extensions and unknown fields.
    public static void d(MessageLite messageLite, StringBuilder sb, int indent) {
        HashMap noArgMethods = new HashMap();
        HashMap allMethods = new HashMap();
        // TreeSet sorts getter names, so fields come out in alphabetical order of getter name, not
        // by field number.
        TreeSet getterNames = new TreeSet();
        for (Method method : messageLite.getClass().getDeclaredMethods()) {
            allMethods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                noArgMethods.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }
        Iterator it = getterNames.iterator();
        while (it.hasNext()) {
            String getterName = (String) it.next();
            // Only names starting with "get" were collected, so this always strips the "get"
            // prefix.
            String fieldName = getterName.startsWith("get") ? getterName.substring(3) : getterName;
            // getTagsList gives fieldName "TagsList" and prints under "tags". OrBuilderList
            // getters and a bare getList are skipped here. A getter that does not return exactly
            // List falls through to the checks below.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
                String listName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length() - 4);
                Method listMethod = (Method) noArgMethods.get(getterName);
                if (listMethod != null && listMethod.getReturnType().equals(List.class)) {
                    c(sb, indent, a(listName), GeneratedMessageLite.l(listMethod, messageLite));
                    continue;
                }
            }
            // getLabelsMap prints under "labels", but only if the getter returns Map, is public
            // and is not @Deprecated.
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                String mapName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length() - 3);
                Method mapMethod = (Method) noArgMethods.get(getterName);
                if (mapMethod != null && mapMethod.getReturnType().equals(Map.class) && !mapMethod.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapMethod.getModifiers())) {
                    c(sb, indent, a(mapName), GeneratedMessageLite.l(mapMethod, messageLite));
                    continue;
                }
            }
            // A field prints only if a "set" method of that name exists, with any parameters. An
            // "XBytes" getter is skipped when getX exists, so a field is not printed twice.
            if (((Method) allMethods.get("set" + fieldName)) != null && (!fieldName.endsWith("Bytes") || !noArgMethods.containsKey("get" + fieldName.substring(0, fieldName.length() - 5)))) {
                String camelName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1);
                Method getter = (Method) noArgMethods.get("get" + fieldName);
                Method hasMethod = (Method) noArgMethods.get("has" + fieldName);
                if (getter != null) {
                    Object fieldValue = GeneratedMessageLite.l(getter, messageLite);
                    // Where a has-method exists, presence decides. Otherwise any value that b
                    // finds non-default is printed.
                    boolean shouldPrint = hasMethod == null ? !b(fieldValue) : ((Boolean) GeneratedMessageLite.l(hasMethod, messageLite)).booleanValue();
                    if (shouldPrint) {
                        c(sb, indent, a(camelName), fieldValue);
                    }
                }
            }
        }
        // Extensions print under their field number in brackets, for example "[100]", after all
        // regular fields.
        if (messageLite instanceof GeneratedMessageLite.ExtendableMessage) {
            GeneratedMessageLite.ExtendableMessage extendableMessage = (GeneratedMessageLite.ExtendableMessage) messageLite;
            Iterator extensionIterator = extendableMessage.extensions.w();
            while (extensionIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) extensionIterator.next();
                c(sb, indent, "[" + ((GeneratedMessageLite.b_2) entry.getKey()).getNumber() + "]", entry.getValue());
            }
        }
        // Unknown fields are appended last at the same indent.
        UnknownFieldSetLite unknownFieldSetLite = ((GeneratedMessageLite) messageLite).unknownFields;
        if (unknownFieldSetLite != null) {
            unknownFieldSetLite.m(sb, indent);
        }
    }

    /**
     * No newline follows the header, but every field line starts with its own '\n'.
     */
    public static String e(MessageLite messageLite, String header) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(header);
        d(messageLite, sb, 0);
        return sb.toString();
    }
}
