package com.privera.app.modules.qa.entity.qo;

import com.privera.app.base.BaseQo;

/**
 * 描述: 聊天记录分页参数
 */
public class QaHistoryQo extends BaseQo {

}
