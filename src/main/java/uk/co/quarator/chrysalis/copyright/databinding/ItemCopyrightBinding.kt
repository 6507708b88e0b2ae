package uk.co.quarator.chrysalis.copyright.databinding

/** The copyright cell's binding is rubik copyright's: the same one-text layout. */
typealias ItemCopyrightBinding = uk.co.quarator.rubik.copyright.databinding.RubikItemCopyrightBinding
