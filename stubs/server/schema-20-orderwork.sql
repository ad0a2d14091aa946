-- Order work (stubs/server): the forms and records a worker writes while doing an order — the
-- electronic measuring form, signed agreements, finance records, product videos and their viewing.
-- The order tables themselves (d_azdd, d_wxdd, d_xh, d_fwlx, d_fyd) are in schema-10-orders.sql.

-- Electronic measuring form of an order (FinishConstructionOrderActivity; the order's DZDJID
-- points here). XWBDZDJID is the order's ID, XWBDZDJTABLE its kind (1 install d_azdd, 2 repair
-- d_wxdd). The measurements are the text the worker picked or typed.
CREATE TABLE d_dzdj (
    ID           INT AUTO_INCREMENT PRIMARY KEY,
    XWBDZDJID    INT,
    XWBDZDJTABLE VARCHAR(8),
    SFID         INT,
    WYM          VARCHAR(64),
    ADDRESS      VARCHAR(255),
    BZ           VARCHAR(500),
    KHNAME       VARCHAR(64),
    KHPHONE      VARCHAR(32),
    XHNAME       VARCHAR(128),
    PPSNAME      VARCHAR(128),
    MLX          VARCHAR(32),    -- 门类型
    TDG          VARCHAR(32),    -- 天地钩
    FX           VARCHAR(32),    -- 开门方向
    STGG         VARCHAR(32),    -- 锁体规格
    MH           VARCHAR(32),    -- 门厚
    SXJ          VARCHAR(32),
    MKBT         VARCHAR(32),
    KJ           VARCHAR(32),
    MXJ          VARCHAR(32),
    MB           VARCHAR(32),
    DDMY         VARCHAR(32),
    DDJS         VARCHAR(32),
    DDCL         VARCHAR(32),
    SSMY         VARCHAR(32),
    SSJS         VARCHAR(32),
    DXP          VARCHAR(64),
    GDTXM        VARCHAR(64),
    KHQM         VARCHAR(500),   -- the customer's signature picture
    QT           VARCHAR(255),
    TRAIN        VARCHAR(32),
    FINISHED     VARCHAR(32),
    FKCG         VARCHAR(8),
    MONEY        VARCHAR(32),
    MONEYDETAIL  VARCHAR(255),
    ZFFS         VARCHAR(8),
    WGTIME       VARCHAR(32)
);

-- Agreements a user signed (HomeFragment): MESSAGEID = d_message.ID, SFID the user, SFQZ the
-- uploaded signature picture, QZSJ when.
CREATE TABLE d_qzxyb (
    ID        INT AUTO_INCREMENT PRIMARY KEY,
    MESSAGEID INT,
    SFID      INT,
    SFQZ      VARCHAR(500),
    QZSJ      DATETIME,
    KEY (SFID)
);

-- Finance record of an order (the order's CWID points here). AID the order, AWSIGN 1 install /
-- 2 repair; SFJS 2 = settled (a reconsideration may then be asked for), DDJS the order's amount.
CREATE TABLE d_cwdj (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    AID    INT,
    AWSIGN INT,
    SFJS   VARCHAR(8),
    DDJS   DECIMAL(12, 2)
);

-- Product videos a provider's workers must watch for a brand (PPSID) and model (XHID): SFQZGK 1 =
-- must be watched, GKSC the watching time asked for.
CREATE TABLE d_spdz (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    FWSID  INT,
    PPSID  INT,
    XHID   INT,
    URL    VARCHAR(500),
    SFQZGK INT DEFAULT 0,
    GKSC   VARCHAR(32),
    CZRID  INT,
    CZTIME DATETIME
);

-- Who watched which product video (WebViewActivity): GKRID the user, GKSC the milliseconds watched.
CREATE TABLE d_spgk (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    PPSID  INT,
    FWSID  INT,
    XHID   INT,
    GKRID  INT,
    GKTIME DATETIME,
    GKSC   BIGINT
);

-- A brand's repair data, which that brand's own service gives (getMaintenanceReason, for the
-- brand 100042's LOGO 10 orders on CheckCancelActivity): its fault reasons, repair methods, and
-- the materials a repair consumes by material type (WLLXID); SNZT 1 = needs a serial number.
CREATE TABLE d_ppgzyy (
    ID    INT AUTO_INCREMENT PRIMARY KEY,
    PPSID INT,
    BM    VARCHAR(32),
    MC    VARCHAR(64)
);

CREATE TABLE d_ppwxff (
    ID    INT AUTO_INCREMENT PRIMARY KEY,
    PPSID INT,
    BM    VARCHAR(32),
    MC    VARCHAR(64)
);

CREATE TABLE d_ppxhwl (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    PPSID  INT,
    WLLXID INT,
    BM     VARCHAR(32),
    MC     VARCHAR(64),
    SNZT   INT DEFAULT 0
);

INSERT INTO d_ppgzyy (PPSID, BM, MC) VALUES (100042, 'GZ01', '锁体卡死'), (100042, 'GZ02', '指纹不识别'), (100042, 'GZ03', '电池仓接触不良');
INSERT INTO d_ppwxff (PPSID, BM, MC) VALUES (100042, 'FF01', '检测故障属实'), (100042, 'FF02', '检测无故障');
INSERT INTO d_ppxhwl (PPSID, WLLXID, BM, MC, SNZT) VALUES (100042, 1, 'WL01', '锁体', 0), (100042, 1, 'WL02', '把手', 0),
    (100042, 2, 'WL03', '智能锁整机', 1);
