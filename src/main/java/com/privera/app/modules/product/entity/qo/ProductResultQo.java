/*
 * Query type that declares nothing beyond what it inherits from BaseQo.
 */
package com.privera.app.modules.product.entity.qo;

import com.privera.app.base.BaseQo;

public class ProductResultQo extends BaseQo{

}
