package lightbox.graphql.type.adapter

import lightbox.graphql.type.ProductType

object ProductType_ResponseAdapter : I6.a_2<ProductType> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): ProductType {
    // The !! turns a null string value into a NullPointerException.
    val __rawValue = reader.nextString()!!
    return ProductType.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: ProductType
  ) {
    writer.d2(value.rawValue)
  }
}
