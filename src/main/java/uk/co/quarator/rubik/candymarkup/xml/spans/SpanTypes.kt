/*
 * Enumerations of span kinds: block containers, list styles, inline text styles and link
 * destinations.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

enum class ContainerType { CROSS_HEAD, HEADING, SUB_HEADING, INTRODUCTION, TRANSMISSION_INFO, PARAGRAPH }

enum class ListType { NUMERIC, BULLET_POINT }

enum class TextType { BOLD, ITALIC, BOLD_ITALIC }

enum class UrlType { INTERNAL, EXTERNAL }
