-- Orders (screens: orders tab, new order, detail, change, typed lists, teacher receive, one-key list,
-- distribution map). Install orders d_azdd and repair orders d_wxdd share their columns; the list
-- SQL (Constants.CONTENT_CHANGE1/2, TAB_NAMECHANGE1/2, CONTENT_SQL1/2) joins them to d_province,
-- d_city, d_county, d_xh, d_company (PPSID brand, FWSID provider), dd_user (LRCZYID, SFID),
-- d_fwlx and d_fyd. DDSIGN is the order state (CommUtils.getDDSign): 11 customer service booked,
-- 13 area assigned, 14 worker booked, 15 signed in, 16 checked, 17 finished, 92 finished too.
-- Columns beyond the list SQL: what the app's beans (RequestOrderBean, RequestOrderWXBean) and
-- updates write (CZRZQB, FWDLID, FWLNID, KDNO from the new order, KDDH from the change screen,
-- the booking, sign-in, check, empty-run and special-request fields; what the stand-in's
-- getOrderTypeSign / getOrderTypeFinish write: SN codes, payment, signature, repair text).
-- DDXZ the order's kind (0 cancelled, 1 returned, 5 empty run, 7 needs measuring), ZYCD the
-- urging mark (1 催安装, 2 催联系).
CREATE TABLE d_azdd (
    ID        INT AUTO_INCREMENT PRIMARY KEY,
    AZDDWYM   VARCHAR(64),
    TBID      VARCHAR(64),
    LOGO      INT DEFAULT 0,
    DDSIGN    INT DEFAULT 11,
    PPSID     INT,
    FWSID     INT,
    SFID      INT,
    QYFZRID   INT,
    FWLXID    INT,
    XHID      INT,
    PID       INT,
    CID       INT,
    CYID      INT,
    KCID      INT,
    KHNAME    VARCHAR(64),
    KHPHONE   VARCHAR(32),
    ADDRESS   VARCHAR(255),
    LONGITUDE VARCHAR(32),
    LATITUDE  VARCHAR(32),
    NUM       VARCHAR(32),
    MY        INT DEFAULT 0,
    ML        INT DEFAULT 0,
    TDG       INT DEFAULT 0,
    JS        INT DEFAULT 0,
    MLX       INT DEFAULT 0,
    DHSM      INT DEFAULT 0,
    ZYDD      INT DEFAULT 0,
    SFWP      INT DEFAULT 0,
    JJDD      INT DEFAULT 0,
    BSS       INT DEFAULT 0,
    FWDLID    INT,
    FWLNID    INT,
    CZRZQB    INT,
    SJXX      VARCHAR(500),
    KDNO      VARCHAR(64),
    KDDH      VARCHAR(64),
    KFBZ      VARCHAR(500),
    PPSBZ     VARCHAR(255),
    WTBZ      VARCHAR(500),
    WXPD      VARCHAR(32),
    WXXZ      VARCHAR(32),
    BDZT      VARCHAR(32),
    SFSF      VARCHAR(32),
    SFJDH     VARCHAR(8) DEFAULT '0',
    DDXZ      VARCHAR(8),
    ZYCD      INT DEFAULT 0,
    HXM       VARCHAR(32),
    HXBZ      VARCHAR(500),
    HXTIME    DATETIME,
    WCBZ      VARCHAR(500),
    QDTP      VARCHAR(500),
    QQKPBZ    VARCHAR(500),
    QQKPTP    VARCHAR(500),
    QQTSBZ    VARCHAR(500),
    QQTSTP    VARCHAR(500),
    ZFJE      DECIMAL(12, 2),
    MONEYDETAIL VARCHAR(255),
    CLSF      INT,
    ZFFS      INT,
    FKCG      INT,
    KHQM      VARCHAR(500),
    LVMTEXT   VARCHAR(500),
    SNCODE    VARCHAR(255),
    NEWSNCODE VARCHAR(255),
    OLDSNCODE VARCHAR(255),
    WPFY      DECIMAL(12, 2),
    SFZJ      DECIMAL(12, 2),
    DZDJID    VARCHAR(64),
    CWID      INT,
    FYID      INT,
    KHPF      VARCHAR(32),
    HFBZ      VARCHAR(500),
    HFTIME    DATETIME,
    YYTIME    DATETIME,
    ZPTIME    DATETIME,
    SFYYTIME  DATETIME,
    QTNTIME   VARCHAR(32),
    QDTIME    DATETIME,
    WCTIME    DATETIME,
    QQKPTIME  DATETIME,
    QRKPTIME  DATETIME,
    QQTSTIME  DATETIME,
    QRQXTIME  DATETIME,
    LRCZYID   INT,
    LRTIME    DATETIME,
    XGRID     INT,
    XGTIME    DATETIME,
    KEY (SFID),
    KEY (QYFZRID)
);

CREATE TABLE d_wxdd LIKE d_azdd;
ALTER TABLE d_wxdd CHANGE AZDDWYM WXDDWYM VARCHAR(64);

-- Models (型号) of a brand (GSID = the brand's d_company ID). InventoryWarnActivity also writes
-- consumption rows here (sign 3, one row per item of "data").
CREATE TABLE d_xh (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    MC     VARCHAR(64),
    GSID   INT,
    KCSPID INT,
    NUM    INT,
    XJ     INT,
    DJ     DECIMAL(12, 2),
    DDID   INT,
    AWSIGN INT,
    SM     INT,
    DCKID  INT,
    FWSID  INT,
    XGRID  INT,
    XGTIME DATETIME
);

-- Service types (服务类型) an order is for.
CREATE TABLE d_fwlx (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    MC VARCHAR(64)
);

-- Reconsideration sheets (复议单, FYDReq): AID the order, SFID the worker.
CREATE TABLE d_fyd (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    AID    INT,
    SFID   INT,
    BZ     VARCHAR(500),
    TP     VARCHAR(1000),
    SP     VARCHAR(1000),
    CZRZQB INT,
    XGRID  INT,
    XGTIME DATETIME
);

-- Operation logs of the orders (call / follow-up marks DDH, FDX from the detail and teacher
-- screens; the times ReconsiderationSheetActivity shows through CZRZ).
CREATE TABLE d_azddczrz (
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    AID      INT,
    AZDDWYM  VARCHAR(64),
    DDH      INT,
    FDX      INT,
    DDSIGN   INT,
    PPSID    INT,
    FWSID    INT,
    SFID     INT,
    KHNAME   VARCHAR(64),
    KHPHONE  VARCHAR(32),
    CZRZQB   INT,
    YYTIME   DATETIME,
    ZPTIME   DATETIME,
    SFYYTIME DATETIME,
    QDTIME   DATETIME,
    WCTIME   DATETIME,
    QQKPTIME DATETIME,
    QRKPTIME DATETIME,
    QQTSTIME DATETIME,
    QRQXTIME DATETIME,
    LRTIME   DATETIME,
    XGRID    INT,
    XGTIME   DATETIME
);

CREATE TABLE d_wxddczrz LIKE d_azddczrz;
ALTER TABLE d_wxddczrz CHANGE AZDDWYM WXDDWYM VARCHAR(64);

-- Seed: service types and two models of the seed company 2 (brand and provider at once).
INSERT INTO d_fwlx (ID, MC) VALUES (1, '智能锁'), (2, '猫眼');
INSERT INTO d_xh (ID, MC, GSID) VALUES (1, 'X1 智能锁', 2), (2, 'X2 智能锁', 2);
